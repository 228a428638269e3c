/*
 * Request model for message id 263 carrying a single byte array under the JSON key data, stored
 * without copying.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class FormaterFichierSSVRequestModel extends APIRequestModel {

    @SerializedName("data")
    public byte[] data;

    public FormaterFichierSSVRequestModel(byte[] data) {
        super(MessageId.FormaterFichier);
        this.data = data;
    }
}
