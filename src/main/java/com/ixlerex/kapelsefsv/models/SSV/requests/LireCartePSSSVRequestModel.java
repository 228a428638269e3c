/*
 * Request model for message id 258 whose only field is codePorteur, sent under the JSON key of the
 * same name.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class LireCartePSSSVRequestModel extends APIRequestModel {

    @SerializedName("codePorteur")
    public String codePorteur;

    public LireCartePSSSVRequestModel(String codePorteur){
        super(MessageId.LireCartePS);
        this.codePorteur = codePorteur;
    }
}
