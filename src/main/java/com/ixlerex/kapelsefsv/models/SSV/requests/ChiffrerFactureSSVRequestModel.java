/*
 * Request model for message id 267 whose only payload is a byte array under the JSON key data,
 * stored as passed.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class ChiffrerFactureSSVRequestModel extends APIRequestModel {

    @SerializedName("data")
    public byte[] data;

    public ChiffrerFactureSSVRequestModel(byte[] data){
        super(MessageId.ChiffrerFacture);
        this.data = data;
    }
}
