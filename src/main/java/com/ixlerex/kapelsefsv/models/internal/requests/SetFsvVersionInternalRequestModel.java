package com.ixlerex.kapelsefsv.models.internal.requests;

import json.SerializedKey;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion;

public class SetFsvVersionInternalRequestModel extends APIRequestModel {

    /**
     * Written under "version", while GetFsvVersionInternalResponseModel reads the same enum from
     * "currentVersion".
     */
    @SerializedKey("version")
    public SupportedFSVVersion version;

    public SetFsvVersionInternalRequestModel(SupportedFSVVersion version) {
        super(1287);
        this.version = version;
    }

}
