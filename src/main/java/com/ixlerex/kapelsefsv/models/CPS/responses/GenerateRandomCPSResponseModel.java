/*
 * Reply model for GenerateRandom: the returned bytes arrive under JSON key "data", and getId
 * reports the GenerateRandom code.
 */
package com.ixlerex.kapelsefsv.models.CPS.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GenerateRandomCPSResponseModel extends APIResponseModel {

    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() {
        return MessageId.GenerateRandom;
    }

}
