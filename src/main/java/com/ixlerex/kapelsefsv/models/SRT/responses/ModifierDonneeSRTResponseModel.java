/*
 * Response model with no fields of its own; getId returns 772.
 */
package com.ixlerex.kapelsefsv.models.SRT.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class ModifierDonneeSRTResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 772;
    }

}
