/*
 * Request model for message id 261 that sends codePorteur, numFacture as a String, noLogSituation
 * and a byte payload. Each constructor argument goes straight into the field of the same name
 * without any check.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class SecuriserFactureSSVRequestModel extends APIRequestModel {

    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("numFacture")
    public String numFacture;
    @SerializedName("noLogSituation")
    public int noLogSituation;
    @SerializedName("data")
    public byte[] data;

    public SecuriserFactureSSVRequestModel(String codePorteur, String numFacture, int noLogSituation, byte[] data) {
        super(MessageId.SecuriserFacture);
        this.codePorteur = codePorteur;
        this.numFacture = numFacture;
        this.noLogSituation = noLogSituation;
        this.data = data;
    }
}
