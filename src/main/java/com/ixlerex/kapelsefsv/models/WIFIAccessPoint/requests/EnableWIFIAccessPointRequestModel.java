/*
 * Request model without parameters that passes the access point id MessageId.Enable (1793) to the
 * APIRequestModel constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.MessageId;

public class EnableWIFIAccessPointRequestModel extends APIRequestModel {

    public EnableWIFIAccessPointRequestModel() {
        super(MessageId.Enable);
    }
}
