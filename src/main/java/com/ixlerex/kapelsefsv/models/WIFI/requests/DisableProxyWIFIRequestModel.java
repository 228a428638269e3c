/*
 * Proxy request for an SSID with enable fixed to false and no proxy details.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

public class DisableProxyWIFIRequestModel extends SetProxyWIFIRequestModel {

    public DisableProxyWIFIRequestModel(String ssid)
    {
        super(ssid,false);
    }
}
