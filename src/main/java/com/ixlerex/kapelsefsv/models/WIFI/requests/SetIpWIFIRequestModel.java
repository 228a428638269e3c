/*
 * Base of the IP settings requests, tagged with MessageId.SetIp (0x608), sending the SSID and an
 * IpType written as its code. SetDHCPIpWIFIRequestModel and SetFixIpWIFIRequestModel fix the type,
 * and the FIX variant adds address fields.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.IpType;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class SetIpWIFIRequestModel  extends APIRequestModel
{

    @SerializedName(value = "ssid")
    public String ssid;

    @SerializedName(value = "type")
    public IpType type;

    public SetIpWIFIRequestModel(String ssid,IpType type)
    {
        super(MessageId.SetIp);
        this.ssid = ssid;
        this.type = type;
    }
}
