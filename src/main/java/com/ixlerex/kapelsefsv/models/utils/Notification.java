/*
 * Notification message whose getId reports 0x8003; Gson decodes its eventId through the
 * NotificationId adapter.
 */
package com.ixlerex.kapelsefsv.models.utils;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class Notification extends APIResponseModel {
    @SerializedName("eventId")
    public NotificationId eventId;

    @Override
    public int getId() {
        return MessageId.Notification;
    }
}
