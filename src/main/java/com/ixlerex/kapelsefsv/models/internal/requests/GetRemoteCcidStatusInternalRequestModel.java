/*
 * Request with no payload that passes 1297 to APIRequestModel, matching the getId value of
 * GetRemoteCcidStatusInternalResponseModel.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class GetRemoteCcidStatusInternalRequestModel extends APIRequestModel {

    public GetRemoteCcidStatusInternalRequestModel() {
        super(1297);
    }
}
