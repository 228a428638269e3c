/*
 * Request without parameters, tagged with MessageId.GetNetworks (0x604) through the base
 * constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class GetNetworksWIFIRequestModel  extends APIRequestModel
{
    public GetNetworksWIFIRequestModel()
    {
        super(MessageId.GetNetworks);
    }
}
