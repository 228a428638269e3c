/*
 * Response with no fields whose getId returns 1296, the same number ReinitFsvInternalRequestModel
 * passes up.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class ReinitFsvInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1296;
    }
}
