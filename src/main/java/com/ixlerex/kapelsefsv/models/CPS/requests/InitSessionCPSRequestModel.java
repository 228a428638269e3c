/*
 * Request with no payload; its constructor only passes the InitSession message id to
 * APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class InitSessionCPSRequestModel extends APIRequestModel {

    public InitSessionCPSRequestModel() {
        super(MessageId.InitSession);
    }

}
