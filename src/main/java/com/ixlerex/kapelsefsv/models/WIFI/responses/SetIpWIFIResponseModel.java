/*
 * Response model that reports the fixed message id 1544 through getId and has no fields of its
 * own.
 */
package com.ixlerex.kapelsefsv.models.WIFI.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SetIpWIFIResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1544;
    }
}
