/*
 * Request model for message id 259 carrying codePorteur and dateConsultation. The date is a String
 * passed through unchanged, so its format depends entirely on the caller.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class LireDroitsRallenoSSVRequestModel extends APIRequestModel {

    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("dateConsultation")
    public String dateConsultation;


    public LireDroitsRallenoSSVRequestModel(String codePorteur, String dateConsultation){
        super(MessageId.LireDroitsRalleno);
        this.codePorteur = codePorteur;
        this.dateConsultation=dateConsultation;
    }
}
