/*
 * Proxy request with enable set to true, plus the proxy address, port, user and password; Gson
 * also writes the inherited ssid and enable fields.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.google.gson.annotations.SerializedName;

public class EnableProxyWIFIRequestModel extends SetProxyWIFIRequestModel {

    /**
     * The address goes out under the JSON key adresse, not the field name addr.
     */
    @SerializedName(value = "adresse")
    public String addr;

    @SerializedName(value = "port")
    public int port;

    @SerializedName(value = "user")
    public String user;

    @SerializedName(value = "password")
    public String password;

    public EnableProxyWIFIRequestModel(String ssid, String addr, int port, String user, String password)
    {
        super(ssid,true);
        this.addr = addr;
        this.port = port;
        this.user = user;
        this.password = password;
    }
}
