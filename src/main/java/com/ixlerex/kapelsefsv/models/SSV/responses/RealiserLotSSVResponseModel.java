/*
 * Gson response model: "data" becomes a list of byte arrays, one per JSON array element, and getId
 * returns the constant 276.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

import java.util.List;

public class RealiserLotSSVResponseModel extends APIResponseModel {
    @SerializedName("data")
    public List<byte[]> data;

    @Override
    public int getId() { return 276; }
}
