/*
 * Request model for message id 269 with one field, the byte array under the JSON key data, stored
 * as passed.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class SignerFactureRallenoSSVRequestModel extends APIRequestModel {

    @SerializedName("data")
    public byte[] data;

    public SignerFactureRallenoSSVRequestModel(byte[] data){
        super(MessageId.SignerFactureRalleno);
        this.data = data;
    }
}
