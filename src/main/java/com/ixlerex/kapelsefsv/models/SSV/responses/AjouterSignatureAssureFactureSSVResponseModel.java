/*
 * Gson response model: its data field is filled as a byte array from the JSON member "data", and
 * getId reports the fixed identifier 273.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class AjouterSignatureAssureFactureSSVResponseModel extends APIResponseModel {
    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() { return 273; }
}
