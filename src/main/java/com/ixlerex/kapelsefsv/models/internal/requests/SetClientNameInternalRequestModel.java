/*
 * Request carrying one string that Gson writes under the JSON key "nom". The constructor stores
 * the string as given, null included, and passes 1295 to APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class SetClientNameInternalRequestModel extends APIRequestModel {

    @SerializedName("nom")
    public String name;

    public SetClientNameInternalRequestModel(String name) {
        super(1295);
        this.name = name;
    }
}
