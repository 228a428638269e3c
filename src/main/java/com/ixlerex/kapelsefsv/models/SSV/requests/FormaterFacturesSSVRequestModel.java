/*
 * Request model for message id 260 that collapses an EnumSet of FactureType into one integer code
 * and sends it with codePorteur, modeSecure and the byte payload. The longer constructor delegates
 * to the shorter one and then replaces its default typeFlux.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.FactureType;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode;

import java.util.EnumSet;

public class FormaterFacturesSSVRequestModel extends APIRequestModel {

    @SerializedName("typeFlux")
    public int typeFlux;
    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("data")
    public byte[] data;
    @SerializedName("factureAcreer")
    public int factureAcreer;
    @SerializedName("modeSecure")
    public SecurisationMode modeSecure;

    public FormaterFacturesSSVRequestModel(String codePorteur, EnumSet<FactureType> factureAcreer, SecurisationMode modeSecure, byte[] data) {
        super(MessageId.FormaterFactures);
        this.codePorteur = codePorteur;
        // A null set throws NullPointerException inside FactureType.getValue; an empty set is sent
        // as 0.
        this.factureAcreer = FactureType.getValue(factureAcreer);
        this.modeSecure = modeSecure;
        this.data = data;
        // Default typeFlux when none is given; the five-argument constructor assigns its own value
        // after this call returns, so the caller's value wins.
        this.typeFlux = 84;
    }

    public FormaterFacturesSSVRequestModel(String codePorteur, EnumSet<FactureType> factureAcreer, SecurisationMode modeSecure, byte[] data, int typeFlux) {
        this(codePorteur, factureAcreer, modeSecure, data);
        this.typeFlux = typeFlux;
    }
}
