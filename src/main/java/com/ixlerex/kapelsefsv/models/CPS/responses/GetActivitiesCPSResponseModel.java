/*
 * Reply model for GetActivities that Gson fills with an array of Activity records from JSON key
 * "activities". The array stays null if that key is absent, and getId reports the GetActivities
 * code.
 */
package com.ixlerex.kapelsefsv.models.CPS.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.Activity;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GetActivitiesCPSResponseModel extends APIResponseModel {

    @SerializedName("activities")
    public Activity[] activities;

    @Override
    public int getId() {
        return MessageId.GetActivities;
    }

}
