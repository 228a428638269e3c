/*
 * Request model for message id 268 that carries codePorteur, noLogSituation and a byte payload.
 * The arguments are stored as passed, in the constructor order codePorteur, noLogSituation, data.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class SignerFactureCPSSSVRequestModel extends APIRequestModel {

    @SerializedName("noLogSituation")
    public int noLogSituation;
    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("data")
    public byte[] data;

    public SignerFactureCPSSSVRequestModel(String codePorteur, int noLogSituation, byte[] data){
        super(MessageId.SignerFactureCPS);
        this.noLogSituation = noLogSituation;
        this.codePorteur = codePorteur;
        this.data = data;
    }
}
