package com.ixlerex.kapelsefsv.models.internal.responses;

import json.SerializedKey;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class GetNFCInternalResponseModel extends APIResponseModel {

    @SerializedKey("data")
    public byte[] data;

    @Override
    public int getId() {
        // Must equal the id GetNFCInternalRequestModel passes to its super constructor.
        return 1290;
    }
}
