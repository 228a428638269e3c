/*
 * Response with no fields whose getId returns 1289, matching SetVendorInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SetVendorInternalResponseModel extends APIResponseModel {
    @Override
    public int getId() {
        return 1289;
    }
}
