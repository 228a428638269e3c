/*
 * Request carrying an SSID, its security type and its key under the JSON keys ssid, type and key,
 * tagged with MessageId.AddNetwork through the base constructor. The KeyType goes out as its
 * integer code, 0 to 2, and the strings are stored unchecked.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.KeyType;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class AddNetworkWIFIRequestModel  extends APIRequestModel
{

    @SerializedName(value = "ssid")
    public String ssid;

    @SerializedName(value = "type")
    public KeyType type;

    @SerializedName(value = "key")
    public String key;

    public AddNetworkWIFIRequestModel(String ssid,KeyType type,String key)
    {
        super(MessageId.AddNetwork);
        this.ssid = ssid;
        this.type = type;
        this.key = key;
    }
}
