package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class SignerFactureRallenoSSVRequestModel extends APIRequestModel {

    @c_2("data")
    public byte[] data;

    public SignerFactureRallenoSSVRequestModel(byte[] data){
        // Message id 269 (LireConfiguration + 12); it takes only the byte array.
        super(MessageId.SignerFactureRalleno);
        this.data = data;
    }
}
