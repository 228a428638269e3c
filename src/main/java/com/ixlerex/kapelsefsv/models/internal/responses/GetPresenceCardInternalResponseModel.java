/*
 * Response that reads the JSON key "state" as a CardState value, which is null if the key is
 * absent. Its getId returns 1285, matching GetPresenceCardInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.internal.CardState;

public class GetPresenceCardInternalResponseModel extends APIResponseModel {

    @SerializedName("state")
    public CardState state;

    @Override
    public int getId() {
        return 1285;
    }
}
