/*
 * Set-IP request for an SSID with type fixed to DHCP, sent as code 0.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.ixlerex.kapelsefsv.models.WIFI.IpType;

public class SetDHCPIpWIFIRequestModel extends SetIpWIFIRequestModel
{

    public SetDHCPIpWIFIRequestModel(String ssid)
    {
        super(ssid, IpType.DHCP);
    }
}
