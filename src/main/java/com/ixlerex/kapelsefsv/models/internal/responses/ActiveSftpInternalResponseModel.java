package com.ixlerex.kapelsefsv.models.internal.responses;

import json.SerializedKey;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class ActiveSftpInternalResponseModel extends APIResponseModel {

    @SerializedKey("ip")
    public String ip;

    @Override
    public int getId() {
        // Must equal the id ActiveSftpInternalRequestModel passes to its super constructor.
        return 1282;
    }
}
