/*
 * Request model for message id 262 that sends codePorteur together with a list of byte arrays; the
 * list reference is stored as passed, and its elements are not checked.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class FormaterLotSSVRequestModel extends APIRequestModel {

    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("data")
    public List<byte[]> data;

    public FormaterLotSSVRequestModel(String codePorteur, List<byte[]> data) {
        super(MessageId.FormaterLot);
        this.codePorteur = codePorteur;
        this.data = data;
    }
}
