/*
 * Response model whose getId returns MessageId.Disable, the same id that
 * DisableWIFIAccessPointRequestModel is built with.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.MessageId;

public class DisableWIFIAccessPointResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return MessageId.Disable;
    }
}
