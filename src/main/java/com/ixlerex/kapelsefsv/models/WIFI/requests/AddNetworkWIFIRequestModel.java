package com.ixlerex.kapelsefsv.models.WIFI.requests;

import annotations.ApiField;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.KeyType;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class AddNetworkWIFIRequestModel  extends APIRequestModel
{

    @ApiField(value = "ssid")
    public String ssid;

    @ApiField(value = "type")
    public KeyType type;

    @ApiField(value = "key")
    public String key;

    /**
     * Builds an AddNetwork request, id 0x605; type is sent as its numeric KeyType code, not its
     * name.
     */
    public AddNetworkWIFIRequestModel(String ssid,KeyType type,String key)
    {
        super(MessageId.AddNetwork);
        this.ssid = ssid;
        this.type = type;
        this.key = key;
    }
}
