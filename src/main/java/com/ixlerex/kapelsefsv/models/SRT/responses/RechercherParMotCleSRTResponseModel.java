/*
 * Response model for which getId returns 769; its one field is the byte array under the JSON key
 * data.
 */
package com.ixlerex.kapelsefsv.models.SRT.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class RechercherParMotCleSRTResponseModel extends APIResponseModel {

    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() {
        return 769;
    }

}
