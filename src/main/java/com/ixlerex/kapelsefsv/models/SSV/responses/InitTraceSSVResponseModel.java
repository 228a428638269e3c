/*
 * Response model with no payload field of its own; getId reports only the fixed identifier 265.
 */
package com.ixlerex.kapelsefsv.models.SSV.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class InitTraceSSVResponseModel extends APIResponseModel {
    @Override
    public int getId() { return 265; }
}
