/*
 * Request with no payload that passes 1290 to APIRequestModel, matching
 * GetNFCInternalResponseModel's getId.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class GetNFCInternalRequestModel extends APIRequestModel {

    public GetNFCInternalRequestModel() {
        super(1290);
    }
}
