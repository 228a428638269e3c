/*
 * Request with no fields of its own, tagged with MessageId.Enable (0x601) through the base
 * constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFI.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.MessageId;

public class EnableWIFIRequestModel extends APIRequestModel {

    public EnableWIFIRequestModel()
    {
        super(MessageId.Enable);
    }
}
