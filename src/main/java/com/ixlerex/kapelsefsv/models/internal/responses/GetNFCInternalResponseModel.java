/*
 * Response that holds the JSON key "data" as a byte array. Its getId returns 1290, the same number
 * GetNFCInternalRequestModel passes to APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class GetNFCInternalResponseModel extends APIResponseModel {

    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() {
        return 1290;
    }
}
