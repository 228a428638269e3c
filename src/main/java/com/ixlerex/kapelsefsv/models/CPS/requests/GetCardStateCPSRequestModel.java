/*
 * Request with no fields beyond those inherited; its constructor supplies only the GetCardState
 * message id.
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GetCardStateCPSRequestModel extends APIRequestModel {

    public GetCardStateCPSRequestModel() {
        super(MessageId.GetCardState);
    }

}
