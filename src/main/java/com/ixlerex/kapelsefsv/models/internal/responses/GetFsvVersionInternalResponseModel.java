/*
 * Response that keeps "capabilities" as a raw string and reads "currentVersion" as a
 * SupportedFSVVersion. SetFsvVersionInternalRequestModel sends that same type. Its getId returns
 * 1288, matching GetFsvVersionInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion;

public class GetFsvVersionInternalResponseModel extends APIResponseModel {

    @SerializedName("capabilities")
    public String capabilities;
    @SerializedName("currentVersion")
    public SupportedFSVVersion version;

    @Override
    public int getId() {
        return 1288;
    }
}
