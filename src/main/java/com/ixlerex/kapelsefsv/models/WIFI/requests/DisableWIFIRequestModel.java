/*
 * Request with no fields of its own, tagged with MessageId.Disable (0x602) through the base
 * constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class DisableWIFIRequestModel extends APIRequestModel {

    public DisableWIFIRequestModel()
    {
        super(MessageId.Disable);
    }
}
