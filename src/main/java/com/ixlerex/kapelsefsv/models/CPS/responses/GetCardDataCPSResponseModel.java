/*
 * Reply model for GetCardData whose fields Gson fills from camelCase JSON keys of the same names.
 * Dates are kept as raw strings with no parsing, one identifier arrives as bytes, and getId
 * reports the GetCardData code.
 */
package com.ixlerex.kapelsefsv.models.CPS.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GetCardDataCPSResponseModel extends APIResponseModel {

    @SerializedName("idNatPs")
    public String idNatPs;

    /**
     * An int field keeps its default of 0 when its key is missing from the JSON, so 0 cannot be
     * told apart from absent.
     */
    @SerializedName("codeProfessionPs")
    public int codeProfessionPs;

    @SerializedName("specOrdRpps")
    public String specOrdRpps;

    @SerializedName("typeCartePs")
    public int typeCartePs;

    /**
     * Kept as the raw JSON string, so any date format check or comparison is left to the caller.
     */
    @SerializedName("dateDebutVal")
    public String dateDebutVal;

    @SerializedName("dateFinVal")
    public String dateFinVal;

    /**
     * Read as a byte array, which Gson by default expects as a JSON array of numbers.
     */
    @SerializedName("idCarteLog")
    public byte[] idCarteLog;

    @SerializedName("nomExerc")
    public String nomExerc;

    @SerializedName("nomPatronym")
    public String nomPatronym;

    @SerializedName("nomMarital")
    public String nomMarital;

    @SerializedName("prenom1")
    public String prenom1;

    @SerializedName("prenom2")
    public String prenom2;

    @SerializedName("prenom3")
    public String prenom3;

    @SerializedName("prenomUsuel")
    public String prenomUsuel;

    @SerializedName("codeProfessionPf")
    public int codeProfessionPf;

    @SerializedName("codeCivilite")
    public int codeCivilite;

    @SerializedName("codesLangues")
    public String codesLangues;

    @SerializedName("categorieRalleno")
    public int categorieRalleno;

    @SerializedName("idEmet")
    public String idEmet;

    @Override
    public int getId() {
        return MessageId.GetCardData;
    }

}
