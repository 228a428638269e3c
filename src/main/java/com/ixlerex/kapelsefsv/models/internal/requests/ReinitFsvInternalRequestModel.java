/*
 * Request with no payload that passes 1296 to APIRequestModel, matching
 * ReinitFsvInternalResponseModel's getId value.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ReinitFsvInternalRequestModel extends APIRequestModel {

    public ReinitFsvInternalRequestModel() {
        super(1296);
    }
}
