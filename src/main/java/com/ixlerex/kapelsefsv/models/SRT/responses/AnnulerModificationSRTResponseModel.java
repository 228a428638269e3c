/*
 * Response model with no fields of its own; getId returns the fixed code 773.
 */
package com.ixlerex.kapelsefsv.models.SRT.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class AnnulerModificationSRTResponseModel extends APIResponseModel {
    @Override
    public int getId() {
        return 773;
    }

}
