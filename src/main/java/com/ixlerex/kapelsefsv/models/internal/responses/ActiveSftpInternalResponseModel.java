/*
 * Response that reads the JSON key "ip" into a string, which stays null if the key is absent. Its
 * getId returns 1282, matching ActiveSftpInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class ActiveSftpInternalResponseModel extends APIResponseModel {

    @SerializedName("ip")
    public String ip;

    @Override
    public int getId() {
        return 1282;
    }
}
