package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.FactureType;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode;

import java.util.EnumSet;

public class FormaterFacturesSSVRequestModel extends APIRequestModel {

    @c_2("typeFlux")
    public int typeFlux;
    @c_2("codePorteur")
    public String codePorteur;
    @c_2("data")
    public byte[] data;
    @c_2("factureAcreer")
    public int factureAcreer;
    @c_2("modeSecure")
    public SecurisationMode modeSecure;

    public FormaterFacturesSSVRequestModel(String codePorteur, EnumSet<FactureType> factureAcreer, SecurisationMode modeSecure, byte[] data) {
        super(MessageId.FormaterFactures);
        this.codePorteur = codePorteur;
        // Folds the set into one code, so {FSE} gives 49 and {FSE, DRE} gives 51. A null set
        // throws NullPointerException.
        this.factureAcreer = FactureType.getValue(factureAcreer);
        this.modeSecure = modeSecure;
        this.data = data;
        // Default flux type. The five-argument constructor overwrites it after this constructor
        // runs.
        this.typeFlux = 84;
    }

    public FormaterFacturesSSVRequestModel(String codePorteur, EnumSet<FactureType> factureAcreer, SecurisationMode modeSecure, byte[] data, int typeFlux) {
        this(codePorteur, factureAcreer, modeSecure, data);
        this.typeFlux = typeFlux;
    }
}
