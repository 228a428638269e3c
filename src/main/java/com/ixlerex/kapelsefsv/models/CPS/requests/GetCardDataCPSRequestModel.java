/*
 * Payload-free request whose constructor only passes the GetCardData message id to
 * APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GetCardDataCPSRequestModel extends APIRequestModel {

    public GetCardDataCPSRequestModel() {
        super(MessageId.GetCardData);
    }

}
