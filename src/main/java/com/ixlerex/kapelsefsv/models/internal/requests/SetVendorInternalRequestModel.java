/*
 * Request whose constructor stores the vendor string, which Gson writes under the JSON key "uuid",
 * and passes 1289 to APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class SetVendorInternalRequestModel extends APIRequestModel {

    @SerializedName("uuid")
    public String vendor;

    public SetVendorInternalRequestModel(String vendor) {
        super(1289);
        this.vendor = vendor;
    }
}
