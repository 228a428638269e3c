/*
 * Request with no payload that passes 1286 to APIRequestModel, matching
 * SuspendInternalResponseModel's getId.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class SuspendInternalRequestModel extends APIRequestModel {

    public SuspendInternalRequestModel() {
        super(1286);
    }
}
