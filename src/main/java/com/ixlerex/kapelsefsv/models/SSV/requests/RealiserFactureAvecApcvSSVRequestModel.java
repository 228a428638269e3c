/*
 * Request model for message id 275 that bundles numSerieRalleno, codePorteur, modeSecure, a
 * combined FactureType code, typeFlux and a byte payload. Unlike FormaterFacturesSSVRequestModel,
 * there is no default typeFlux; it is always taken from the caller.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.FactureType;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode;

import java.util.EnumSet;

public class RealiserFactureAvecApcvSSVRequestModel extends APIRequestModel {

    @SerializedName("numSerieRalleno")
    public String numSerieRalleno;
    @SerializedName("codePorteur")
    public String codePorteur;
    /**
     * Written by SecurisationMode's adapter as its numeric code, so Degrade goes out as 53.
     */
    @SerializedName("modeSecure")
    public SecurisationMode modeSecure;
    @SerializedName("factureAcreer")
    public int factureAcreer;
    @SerializedName("typeFlux")
    public int typeFlux;
    @SerializedName("data")
    public byte[] data;

    public RealiserFactureAvecApcvSSVRequestModel(String codePorteur,
                                           EnumSet<FactureType> factureAcreer,
                                           SecurisationMode modeSecure,
                                           int typeFlux,
                                           String numSerieRalleno,
                                           byte[] data){
        super(MessageId.RealiserFactureAvecApcv);
        this.numSerieRalleno = numSerieRalleno;
        this.codePorteur = codePorteur;
        // The EnumSet is reduced to an OR of its codes, so EnumSet.of(FSE) is sent as 49; a null
        // set throws NullPointerException.
        this.factureAcreer = FactureType.getValue(factureAcreer);
        this.modeSecure = modeSecure;
        this.typeFlux = typeFlux;
        this.data = data;
    }
}
