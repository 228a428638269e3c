/*
 * Request with no payload that passes 1285 to APIRequestModel, matching
 * GetPresenceCardInternalResponseModel's getId value.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class GetPresenceCardInternalRequestModel extends APIRequestModel {

    public GetPresenceCardInternalRequestModel() {
        super(1285);
    }
}
