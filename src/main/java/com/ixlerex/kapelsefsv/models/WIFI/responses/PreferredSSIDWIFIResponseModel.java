/*
 * Response model that reports the fixed message id 1543 through getId and has no fields of its
 * own.
 */
package com.ixlerex.kapelsefsv.models.WIFI.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PreferredSSIDWIFIResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1543;
    }
}
