/*
 * Request model for message id 270 that sends numSerieCPS together with a byte array under data,
 * both stored exactly as passed.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class CalculerHashFacturePSSSVRequestModel extends APIRequestModel {

    @SerializedName("numSerieCPS")
    public String numSerieCPS;

    @SerializedName("data")
    public byte[] data;

    public CalculerHashFacturePSSSVRequestModel(String numSerieCPS, byte[] data){
        super(MessageId.CalculerHashFacturePS);
        this.data = data;
        this.numSerieCPS = numSerieCPS;
    }
}
