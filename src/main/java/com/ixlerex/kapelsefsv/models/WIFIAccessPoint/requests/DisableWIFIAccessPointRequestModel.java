/*
 * Request model without parameters that passes the access point id MessageId.Disable (1794) to the
 * APIRequestModel constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.MessageId;

public class DisableWIFIAccessPointRequestModel extends APIRequestModel {

    public DisableWIFIAccessPointRequestModel() {
        super(MessageId.Disable);
    }
}
