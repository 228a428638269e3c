/*
 * Response with no fields whose getId returns 1286, matching SuspendInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SuspendInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1286;
    }
}
