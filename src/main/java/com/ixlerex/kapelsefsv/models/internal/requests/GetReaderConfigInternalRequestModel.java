/*
 * Request with no payload that passes 1294 to APIRequestModel, matching
 * GetReaderConfigInternalResponseModel's getId value.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class GetReaderConfigInternalRequestModel extends APIRequestModel {

    public GetReaderConfigInternalRequestModel() {
        super(1294);
    }
}
