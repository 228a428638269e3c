/*
 * Response model whose getId returns MessageId.Enable, the same id that
 * EnableWIFIAccessPointRequestModel is built with.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.MessageId;

public class EnableWIFIAccessPointResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return MessageId.Enable;
    }
}
