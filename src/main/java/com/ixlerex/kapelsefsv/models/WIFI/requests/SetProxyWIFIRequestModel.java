package com.ixlerex.kapelsefsv.models.WIFI.requests;

import annotations.ApiField;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

/**
 * Shared by the enable and disable variants, id 0x609; the enable flag tells them apart.
 */
public class SetProxyWIFIRequestModel extends APIRequestModel {

    @ApiField(value = "ssid")
    public String ssid;

    @ApiField(value = "enable")
    public boolean enable;

    public SetProxyWIFIRequestModel(String ssid, boolean enable)
    {
        super(MessageId.SetProxy);
        this.ssid = ssid;
        this.enable = enable;
    }
}
