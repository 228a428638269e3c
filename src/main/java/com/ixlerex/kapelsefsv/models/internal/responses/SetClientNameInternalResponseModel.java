/*
 * Response with no fields whose getId returns 1295, the same number
 * SetClientNameInternalRequestModel passes up.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SetClientNameInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1295;
    }
}
