/*
 * Response with no fields whose getId returns 1287, the same number
 * SetFsvVersionInternalRequestModel passes up.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SetFsvVersionInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1287;
    }
}
