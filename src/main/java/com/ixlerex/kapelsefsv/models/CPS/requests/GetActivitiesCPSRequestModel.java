/*
 * Request with no payload of its own; the constructor only hands the GetActivities message id to
 * APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GetActivitiesCPSRequestModel extends APIRequestModel {

    public GetActivitiesCPSRequestModel() {
        super(MessageId.GetActivities);
    }

}
