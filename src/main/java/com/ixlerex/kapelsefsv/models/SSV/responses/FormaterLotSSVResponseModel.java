/*
 * Gson response model: "data" is read as a list of byte arrays, one entry per element of the JSON
 * array, and getId returns 262.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

import java.util.List;

public class FormaterLotSSVResponseModel extends APIResponseModel {
    @SerializedName("data")
    public List<byte[]> data;

    @Override
    public int getId() { return 262; }
}
