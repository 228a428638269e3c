package com.ixlerex.kapelsefsv.models.internal.requests;

import json.SerializedKey;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class StartNFCInternalRequestModel extends APIRequestModel {

    @SerializedKey("timeout")
    public int timeout;

    public StartNFCInternalRequestModel(int timeout) {
        // Timeout is copied as given; no range or sign check happens here.
        super(1292);
        this.timeout = timeout;
    }
}
