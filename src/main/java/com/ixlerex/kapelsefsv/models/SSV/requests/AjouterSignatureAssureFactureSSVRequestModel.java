/*
 * Request model for message id 273 (AjouterSignatureAssureFacture) whose single field holds the
 * given byte array, sent under the JSON key data.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class AjouterSignatureAssureFactureSSVRequestModel extends APIRequestModel {

    @SerializedName("data")
    public byte[] data;

    public AjouterSignatureAssureFactureSSVRequestModel(byte[] data){
        super(MessageId.AjouterSignatureAssureFacture);
        this.data = data;
    }
}
