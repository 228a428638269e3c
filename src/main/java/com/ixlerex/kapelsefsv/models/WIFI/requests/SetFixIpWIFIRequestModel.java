/*
 * Set-IP request with type FIX, sent as code 1. It adds the static address, network mask, gateway
 * and DNS server as strings under the keys ipv4, networkMask, gateway and dns. The strings are
 * stored unparsed and unvalidated, next to the inherited ssid and type.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.WIFI.IpType;

public class SetFixIpWIFIRequestModel extends SetIpWIFIRequestModel
{
    @SerializedName(value = "ipv4")
    public String ipv4;

    @SerializedName(value = "networkMask")
    public String networkMask;

    @SerializedName(value = "gateway")
    public String gateway;

    @SerializedName(value = "dns")
    public String dns;

    public SetFixIpWIFIRequestModel(String ssid, String ipv4,String networkMask,String gateway,String dns)
    {
        super(ssid, IpType.FIX);
        this.ipv4 = ipv4;
        this.networkMask = networkMask;
        this.gateway = gateway;
        this.dns = dns;
    }
}
