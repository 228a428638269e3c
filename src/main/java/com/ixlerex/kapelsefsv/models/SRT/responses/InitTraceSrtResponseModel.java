/*
 * Response model with no fields of its own; getId returns 779.
 */
package com.ixlerex.kapelsefsv.models.SRT.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class InitTraceSrtResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 779;
    }

}
