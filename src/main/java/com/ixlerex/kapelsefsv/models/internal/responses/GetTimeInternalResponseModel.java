/*
 * Response that reads "dateTime" through DateFormatAdapter, the same key and adapter
 * SetTimeInternalRequestModel writes with. Its getId returns 1281, matching
 * GetTimeInternalRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.internal.DateFormatAdapter;

import java.util.Date;

public class GetTimeInternalResponseModel extends APIResponseModel {

    @SerializedName("dateTime")
    @JsonAdapter(DateFormatAdapter.class)
    public Date dateTime;

    @Override
    public int getId() {
        return 1281;
    }
}
