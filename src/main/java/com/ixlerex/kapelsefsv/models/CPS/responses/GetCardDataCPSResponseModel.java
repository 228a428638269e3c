package com.ixlerex.kapelsefsv.models.CPS.responses;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

/**
 * Reply to GetCardDataCPSRequestModel. Dates stay strings and coded values stay plain ints.
 * Nothing here parses or checks them.
 */
public class GetCardDataCPSResponseModel extends APIResponseModel {

    @c_2("idNatPs")
    public String idNatPs;

    @c_2("codeProfessionPs")
    public int codeProfessionPs;

    @c_2("specOrdRpps")
    public String specOrdRpps;

    @c_2("typeCartePs")
    public int typeCartePs;

    @c_2("dateDebutVal")
    public String dateDebutVal;

    @c_2("dateFinVal")
    public String dateFinVal;

    /**
     * Kept as raw bytes, unlike the other identifiers in this reply, which are strings.
     */
    @c_2("idCarteLog")
    public byte[] idCarteLog;

    @c_2("nomExerc")
    public String nomExerc;

    @c_2("nomPatronym")
    public String nomPatronym;

    @c_2("nomMarital")
    public String nomMarital;

    @c_2("prenom1")
    public String prenom1;

    @c_2("prenom2")
    public String prenom2;

    @c_2("prenom3")
    public String prenom3;

    @c_2("prenomUsuel")
    public String prenomUsuel;

    @c_2("codeProfessionPf")
    public int codeProfessionPf;

    @c_2("codeCivilite")
    public int codeCivilite;

    @c_2("codesLangues")
    public String codesLangues;

    @c_2("categorieRalleno")
    public int categorieRalleno;

    @c_2("idEmet")
    public String idEmet;

    @Override
    public int getId() {
        return MessageId.GetCardData;
    }

}
