/*
 * Response model with id 1539 that Gson fills from the JSON keys state, ip, ssid, gwping and
 * googleping.
 */
package com.ixlerex.kapelsefsv.models.WIFI.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.Connection;

public class StatusWIFIResponseModel extends APIResponseModel {

    @SerializedName("state")
    public Connection state;

    @SerializedName("ip")
    public String ip;

    @SerializedName("ssid")
    public String ssid;

    /**
     * If gwping or googleping is missing from the JSON, Gson leaves the primitive at its default
     * of false.
     */
    @SerializedName("gwping")
    public boolean gatewayPing;

    @SerializedName("googleping")
    public boolean googlePing;


    @Override
    public int getId() {
        return 1539;
    }
}
