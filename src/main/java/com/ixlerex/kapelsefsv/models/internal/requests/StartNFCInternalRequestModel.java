/*
 * Request carrying an int timeout that Gson writes under "timeout". The constructor stores the
 * value with no range check and passes 1292 to APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class StartNFCInternalRequestModel extends APIRequestModel {

    @SerializedName("timeout")
    public int timeout;

    public StartNFCInternalRequestModel(int timeout) {
        super(1292);
        this.timeout = timeout;
    }
}
