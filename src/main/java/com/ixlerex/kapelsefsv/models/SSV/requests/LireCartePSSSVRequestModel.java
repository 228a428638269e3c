package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class LireCartePSSSVRequestModel extends APIRequestModel {

    @c_2("codePorteur")
    public String codePorteur;

    public LireCartePSSSVRequestModel(String codePorteur){
        // Message id 258 (LireConfiguration + 1); the only field added is codePorteur.
        super(MessageId.LireCartePS);
        this.codePorteur = codePorteur;
    }
}
