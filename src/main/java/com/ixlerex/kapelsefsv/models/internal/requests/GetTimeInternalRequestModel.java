/*
 * Request with no payload that passes 1281 to APIRequestModel, matching
 * GetTimeInternalResponseModel's getId.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class GetTimeInternalRequestModel extends APIRequestModel {

    public GetTimeInternalRequestModel() {
        super(1281);
    }
}
