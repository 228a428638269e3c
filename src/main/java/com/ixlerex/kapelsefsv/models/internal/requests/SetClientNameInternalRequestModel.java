package com.ixlerex.kapelsefsv.models.internal.requests;

import json.SerializedKey;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class SetClientNameInternalRequestModel extends APIRequestModel {

    /**
     * The wire key is "nom", not the field name; keep it when renaming.
     */
    @SerializedKey("nom")
    public String name;

    public SetClientNameInternalRequestModel(String name) {
        super(1295);
        this.name = name;
    }
}
