package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class CalculerHashFactureAssureSSVRequestModel extends APIRequestModel {

    @c_2("numSerieRalleno")
    public String numSerieRalleno;

    @c_2("data")
    public byte[] data;

    public CalculerHashFactureAssureSSVRequestModel(String numSerieRalleno, byte[] data){
        // Message id 271 (LireConfiguration + 14). The Ralleno serial and the array are stored as
        // given.
        super(MessageId.CalculerHashFactureAssure);
        this.data = data;
        this.numSerieRalleno = numSerieRalleno;
    }
}
