/*
 * Response with no fields whose getId returns 1291, the same number CancelNFCInternalRequestModel
 * passes up.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class CancelNFCInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1291;
    }
}
