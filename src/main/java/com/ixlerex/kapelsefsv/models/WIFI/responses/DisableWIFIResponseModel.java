/*
 * Response model that reports the fixed message id 1538 through getId and has no fields of its
 * own.
 */
package com.ixlerex.kapelsefsv.models.WIFI.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class DisableWIFIResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1538;
    }
}
