package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class TraduireArlSSVRequestModel extends APIRequestModel {

    @c_2("data")
    public List<byte[]> data;

    public TraduireArlSSVRequestModel(List<byte[]> data){
        // Message id 264 (LireConfiguration + 7); the list is stored by reference, not copied.
        super(MessageId.TraduireArl);
        this.data = data;
    }
}
