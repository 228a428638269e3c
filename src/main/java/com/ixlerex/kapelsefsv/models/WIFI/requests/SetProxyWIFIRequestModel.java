/*
 * Base of the proxy requests, tagged with MessageId.SetProxy (0x609), sending the SSID and an
 * enable flag under the keys ssid and enable. The subclasses fix the flag, and the enabling one
 * adds proxy details.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class SetProxyWIFIRequestModel extends APIRequestModel {

    @SerializedName(value = "ssid")
    public String ssid;

    @SerializedName(value = "enable")
    public boolean enable;

    public SetProxyWIFIRequestModel(String ssid, boolean enable)
    {
        super(MessageId.SetProxy);
        this.ssid = ssid;
        this.enable = enable;
    }
}
