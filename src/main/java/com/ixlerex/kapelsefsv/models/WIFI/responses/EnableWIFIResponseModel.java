/*
 * Response model that reports the fixed message id 1537 through getId and has no fields of its
 * own.
 */
package com.ixlerex.kapelsefsv.models.WIFI.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class EnableWIFIResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1537;
    }
}
