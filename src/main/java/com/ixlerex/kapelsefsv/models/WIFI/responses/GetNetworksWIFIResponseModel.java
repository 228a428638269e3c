/*
 * Response model with id 1540. Gson fills its networks string array from the JSON key networks,
 * and leaves it null when that key is absent.
 */
package com.ixlerex.kapelsefsv.models.WIFI.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class GetNetworksWIFIResponseModel  extends APIResponseModel {

    @SerializedName("networks")
    public String[] networks;

    @Override
    public int getId() {
        return 1540;
    }
}
