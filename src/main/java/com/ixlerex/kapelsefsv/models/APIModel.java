/*
 * Shared JSON base for requests and responses; Gson writes the messageType and messageId keys.
 */
package com.ixlerex.kapelsefsv.models;

import com.google.gson.annotations.SerializedName;

public abstract class APIModel {

    @SerializedName("messageType")
    @Deprecated
    public String MessageType;

    @SerializedName("messageId")
    public int messageId;

}
