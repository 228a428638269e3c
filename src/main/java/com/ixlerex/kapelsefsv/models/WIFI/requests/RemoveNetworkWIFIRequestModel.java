/*
 * Request naming one SSID under the JSON key ssid, tagged with MessageId.RemoveNetwork (0x606).
 * The SSID is stored as given, with no check for null or empty.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class RemoveNetworkWIFIRequestModel  extends APIRequestModel
{

    @SerializedName(value = "ssid")
    public String ssid;

    public RemoveNetworkWIFIRequestModel(String ssid)
    {
        super(MessageId.RemoveNetwork);
        this.ssid = ssid;
    }
}
