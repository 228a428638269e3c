/*
 * Request model that sends codePorteur, modeSecure, a combined FactureType code, typeFlux,
 * noLogSituation and a byte payload in one message. The constructor copies each argument into its
 * field and converts only the FactureType set.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.FactureType;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode;

import java.util.EnumSet;

public class RealiserFactureSansApcvSSVRequestModel extends APIRequestModel {

    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("modeSecure")
    public SecurisationMode modeSecure;
    /**
     * Holds the OR of the chosen FactureType codes rather than the set itself, so EnumSet.of(DRE)
     * is sent as 50 and an empty set as 0.
     */
    @SerializedName("factureAcreer")
    public int factureAcreer;
    @SerializedName("typeFlux")
    public int typeFlux;
    /**
     * Passed through unchanged. The constructor takes it right after typeFlux, and both are plain
     * ints, so swapping the two arguments still compiles.
     */
    @SerializedName("noLogSituation")
    public int noLogSituation;
    @SerializedName("data")
    public byte[] data;

    /**
     * Message id 274 (LireConfiguration + 17). Compared with the Apcv variant, noLogSituation
     * replaces numSerieRalleno, and typeFlux must be given explicitly.
     */
    public RealiserFactureSansApcvSSVRequestModel(String codePorteur,
                                                  EnumSet<FactureType> factureAcreer,
                                                  SecurisationMode modeSecure,
                                                  int typeFlux,
                                                  int noLogSituation,
                                                  byte[] data){
        super(MessageId.RealiserFactureSansApcv);
        this.noLogSituation = noLogSituation;
        this.codePorteur = codePorteur;
        this.factureAcreer = FactureType.getValue(factureAcreer);
        this.modeSecure = modeSecure;
        this.typeFlux = typeFlux;
        this.data = data;
    }
}
