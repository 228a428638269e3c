/*
 * Response with no fields whose getId returns 1292, matching StartNFCInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class StartNFCInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1292;
    }
}
