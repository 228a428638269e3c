/*
 * Response that reads "remoteccidstatus" as a NotificationId, a type from the utils package rather
 * than the internal models. Its getId returns 1297, matching
 * GetRemoteCcidStatusInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.utils.NotificationId;

public class GetRemoteCcidStatusInternalResponseModel extends APIResponseModel {

    @SerializedName("remoteccidstatus")
    public NotificationId ccidStatus;

    @Override
    public int getId() {
        return 1297;
    }
}
