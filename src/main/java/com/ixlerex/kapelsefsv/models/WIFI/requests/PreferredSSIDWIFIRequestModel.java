/*
 * Request naming one SSID under the JSON key ssid, tagged with MessageId.PreferredSSID (0x607).
 * The SSID is stored as given, with no check for null or empty.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class PreferredSSIDWIFIRequestModel  extends APIRequestModel
{
    @SerializedName(value = "ssid")
    public String ssid;

    public PreferredSSIDWIFIRequestModel(String ssid)
    {
        super(MessageId.PreferredSSID);
        this.ssid = ssid;
    }
}
