/*
 * Request with no payload that passes 1293 to APIRequestModel, matching the getId value of
 * GetBatteryInfoInternalResponseModel.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class GetBatteryInfoInternalRequestModel extends APIRequestModel {

    public GetBatteryInfoInternalRequestModel() {
        super(1293);
    }
}
