/*
 * Gson response model: the "data" member is read into a byte array, and getId reports the
 * identifier 264.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class TraduireArlSSVResponseModel extends APIResponseModel {
    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() { return 264; }
}
