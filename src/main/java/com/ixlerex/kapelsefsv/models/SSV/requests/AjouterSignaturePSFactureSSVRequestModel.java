/*
 * Request model for message id 272 that carries one byte array under the JSON key data; the
 * constructor stores the array reference without copying it.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class AjouterSignaturePSFactureSSVRequestModel extends APIRequestModel {

    @SerializedName("data")
    public byte[] data;

    public AjouterSignaturePSFactureSSVRequestModel(byte[] data){
        super(MessageId.AjouterSignaturePSFacture);
        this.data = data;
    }
}
