/*
 * Gson response model: it keeps a list of byte arrays from the "data" JSON array, one per element,
 * and getId returns 266.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

import java.util.List;

public class SignerLotCPSSSVResponseModel extends APIResponseModel {
    @SerializedName("data")
    public List<byte[]> data;

    @Override
    public int getId() { return 266; }
}
