/*
 * Response model whose byte array payload is read from the JSON key data; getId reports the fixed
 * code 515.
 */
package com.ixlerex.kapelsefsv.models.STS.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class AssistanceSTSResponseModel extends APIResponseModel
{
    @SerializedName(value ="data")
    public byte[] data;

    @Override
    public int getId() {
        return 515;
    }
}
