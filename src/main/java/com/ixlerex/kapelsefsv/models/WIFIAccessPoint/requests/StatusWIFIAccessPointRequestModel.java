/*
 * Request model without parameters that passes the access point id MessageId.Status (1795) to the
 * APIRequestModel constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.MessageId;

public class StatusWIFIAccessPointRequestModel extends APIRequestModel {

    public StatusWIFIAccessPointRequestModel() {
        super(MessageId.Status);
    }
}
