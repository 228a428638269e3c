/*
 * Gson response model: it exposes the JSON "data" member as a byte array and reports 257 from
 * getId.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class LireConfigurationSSVResponseModel extends APIResponseModel {
    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() { return 257; }
}
