package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class AjouterSignaturePSFactureSSVRequestModel extends APIRequestModel {

    @c_2("data")
    public byte[] data;

    /**
     * Sent under message id 272 (LireConfiguration + 15); data is kept by reference.
     */
    public AjouterSignaturePSFactureSSVRequestModel(byte[] data){
        super(MessageId.AjouterSignaturePSFacture);
        this.data = data;
    }
}
