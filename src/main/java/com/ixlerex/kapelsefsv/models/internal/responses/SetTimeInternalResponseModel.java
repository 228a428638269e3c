/*
 * Response with no fields whose getId returns 1284, matching SetTimeInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SetTimeInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1284;
    }
}
