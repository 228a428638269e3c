/*
 * Response model holding a byte array under the JSON key data; getId returns the fixed code 770.
 */
package com.ixlerex.kapelsefsv.models.SRT.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class RechercherParFiltreSRTResponseModel extends APIResponseModel {

    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() {
        return 770;
    }
}
