package com.ixlerex.kapelsefsv.models.internal.requests;

import json.SerializedKey;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class SetVendorInternalRequestModel extends APIRequestModel {

    /**
     * The vendor string is sent under the key "uuid", not "vendor".
     */
    @SerializedKey("uuid")
    public String vendor;

    public SetVendorInternalRequestModel(String vendor) {
        super(1289);
        this.vendor = vendor;
    }
}
