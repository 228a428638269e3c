/*
 * Request with no payload that passes 1288 to APIRequestModel, matching the getId value of
 * GetFsvVersionInternalResponseModel.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class GetFsvVersionInternalRequestModel extends APIRequestModel {

    public GetFsvVersionInternalRequestModel() {
        super(1288);
    }
}
