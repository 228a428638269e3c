package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.FactureType;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode;

import java.util.EnumSet;

public class RealiserFactureAvecApcvSSVRequestModel extends APIRequestModel {

    @c_2("numSerieRalleno")
    public String numSerieRalleno;
    @c_2("codePorteur")
    public String codePorteur;
    @c_2("modeSecure")
    public SecurisationMode modeSecure;
    @c_2("factureAcreer")
    public int factureAcreer;
    @c_2("typeFlux")
    public int typeFlux;
    @c_2("data")
    public byte[] data;

    /**
     * Message id 275 (LireConfiguration + 18). Parameter order differs from field order, and
     * typeFlux has no default here, unlike FormaterFacturesSSVRequestModel.
     */
    public RealiserFactureAvecApcvSSVRequestModel(String codePorteur,
                                           EnumSet<FactureType> factureAcreer,
                                           SecurisationMode modeSecure,
                                           int typeFlux,
                                           String numSerieRalleno,
                                           byte[] data){
        super(MessageId.RealiserFactureAvecApcv);
        this.numSerieRalleno = numSerieRalleno;
        this.codePorteur = codePorteur;
        // The set becomes one OR-ed code, so {DRE} gives 50. A null set throws
        // NullPointerException.
        this.factureAcreer = FactureType.getValue(factureAcreer);
        this.modeSecure = modeSecure;
        this.typeFlux = typeFlux;
        this.data = data;
    }
}
