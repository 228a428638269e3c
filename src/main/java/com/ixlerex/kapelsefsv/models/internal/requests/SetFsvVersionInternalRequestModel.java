/*
 * Request carrying one SupportedFSVVersion that Gson writes under the key "version". The
 * constructor stores the value as given and passes 1287 to APIRequestModel. That is the number
 * SetFsvVersionInternalResponseModel returns from getId.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion;

public class SetFsvVersionInternalRequestModel extends APIRequestModel {

    @SerializedName("version")
    public SupportedFSVVersion version;

    public SetFsvVersionInternalRequestModel(SupportedFSVVersion version) {
        super(1287);
        this.version = version;
    }

}
