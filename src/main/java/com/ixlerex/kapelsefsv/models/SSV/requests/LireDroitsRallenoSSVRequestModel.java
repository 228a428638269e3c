package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class LireDroitsRallenoSSVRequestModel extends APIRequestModel {

    @c_2("codePorteur")
    public String codePorteur;
    @c_2("dateConsultation")
    public String dateConsultation;


    /**
     * Message id 259. dateConsultation is passed through as a String with no format check here.
     */
    public LireDroitsRallenoSSVRequestModel(String codePorteur, String dateConsultation){
        super(MessageId.LireDroitsRalleno);
        this.codePorteur = codePorteur;
        this.dateConsultation=dateConsultation;
    }
}
