/*
 * Request carrying a Date that Gson writes under "dateTime" through DateFormatAdapter, not through
 * Gson's default date handling. The constructor passes 1284 to APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.internal.DateFormatAdapter;

import java.util.Date;

public class SetTimeInternalRequestModel extends APIRequestModel {

    /**
     * GetTimeInternalResponseModel uses this same key and adapter, so a change to the adapter
     * affects both the request and the response.
     */
    @SerializedName("dateTime")
    @JsonAdapter(DateFormatAdapter.class)
    public Date dateTime;

    public SetTimeInternalRequestModel(Date dateTime) {
        super(1284);
        this.dateTime = dateTime;
    }
}
