/*
 * Request with no fields of its own, tagged with MessageId.Status (0x603) through the base
 * constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class StatusWIFIRequestModel extends APIRequestModel {

    public StatusWIFIRequestModel()
    {
        super(MessageId.Status);
    }
}
