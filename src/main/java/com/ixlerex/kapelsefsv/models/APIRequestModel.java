/*
 * Request base whose two constructors each set one identifier, the type name or the numeric id,
 * and blank the other.
 */
package com.ixlerex.kapelsefsv.models;

public abstract class APIRequestModel extends APIModel {


    public APIRequestModel(String messageType)
    {
        MessageType = messageType;
        messageId = 0;
    }

    public APIRequestModel(int messageId)
    {
        this.messageId = messageId;
        MessageType = "";
    }


}
