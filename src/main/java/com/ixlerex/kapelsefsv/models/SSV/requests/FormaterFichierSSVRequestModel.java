package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class FormaterFichierSSVRequestModel extends APIRequestModel {

    @c_2("data")
    public byte[] data;

    public FormaterFichierSSVRequestModel(byte[] data) {
        // Message id 263 (LireConfiguration + 6); the array is stored by reference.
        super(MessageId.FormaterFichier);
        this.data = data;
    }
}
