/*
 * Response model with no payload of its own; getId reports the fixed code 516.
 */
package com.ixlerex.kapelsefsv.models.STS.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class InitTraceSTSResponseModel extends APIResponseModel
{
    @Override
    public int getId() {
        return 516;
    }
}
