/*
 * Gson response model: it holds the bytes of the JSON "data" member, and getId returns the
 * identifier 275.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class RealiserFactureAvecApcvSSVResponseModel extends APIResponseModel {
    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() { return 275; }
}
