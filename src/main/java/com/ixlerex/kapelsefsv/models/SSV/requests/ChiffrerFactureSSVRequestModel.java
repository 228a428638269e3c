package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class ChiffrerFactureSSVRequestModel extends APIRequestModel {

    @c_2("data")
    public byte[] data;

    public ChiffrerFactureSSVRequestModel(byte[] data){
        // Message id 267 (LireConfiguration + 10); the array is kept by reference.
        super(MessageId.ChiffrerFacture);
        this.data = data;
    }
}
