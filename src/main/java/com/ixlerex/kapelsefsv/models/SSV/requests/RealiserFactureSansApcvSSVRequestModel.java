package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.FactureType;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode;

import java.util.EnumSet;

public class RealiserFactureSansApcvSSVRequestModel extends APIRequestModel {

    @c_2("codePorteur")
    public String codePorteur;
    @c_2("modeSecure")
    public SecurisationMode modeSecure;
    @c_2("factureAcreer")
    public int factureAcreer;
    @c_2("typeFlux")
    public int typeFlux;
    @c_2("noLogSituation")
    public int noLogSituation;
    @c_2("data")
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
        // Both {FSE_DRE} and {FSE, DRE} give 51, and an empty set gives 0.
        this.factureAcreer = FactureType.getValue(factureAcreer);
        this.modeSecure = modeSecure;
        this.typeFlux = typeFlux;
        this.data = data;
    }
}
