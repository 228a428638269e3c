package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class FormaterLotSSVRequestModel extends APIRequestModel {

    @c_2("codePorteur")
    public String codePorteur;
    @c_2("data")
    public List<byte[]> data;

    /**
     * Message id 262. The list and its arrays are kept by reference, not copied.
     */
    public FormaterLotSSVRequestModel(String codePorteur, List<byte[]> data) {
        super(MessageId.FormaterLot);
        this.codePorteur = codePorteur;
        this.data = data;
    }
}
