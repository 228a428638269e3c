/*
 * Request model for message id 266 that sends codePorteur, noLogSituation and a list of byte
 * arrays. The list is kept by reference, and its elements are neither checked nor copied.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class SignerLotCPSSSVRequestModel extends APIRequestModel {

    @SerializedName("noLogSituation")
    public int noLogSituation;
    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("data")
    public List<byte[]> data;

    public SignerLotCPSSSVRequestModel(String codePorteur, int noLogSituation, List<byte[]> data){
        super(MessageId.SignerLotCPS);
        this.noLogSituation = noLogSituation;
        this.codePorteur = codePorteur;
        this.data = data;
    }
}
