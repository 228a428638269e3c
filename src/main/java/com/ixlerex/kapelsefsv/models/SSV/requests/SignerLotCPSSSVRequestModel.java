package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class SignerLotCPSSSVRequestModel extends APIRequestModel {

    @c_2("noLogSituation")
    public int noLogSituation;
    @c_2("codePorteur")
    public String codePorteur;
    @c_2("data")
    public List<byte[]> data;

    /**
     * Message id 266 (LireConfiguration + 9). The list is kept by reference, so changing it
     * afterwards changes this request.
     */
    public SignerLotCPSSSVRequestModel(String codePorteur, int noLogSituation, List<byte[]> data){
        super(MessageId.SignerLotCPS);
        this.noLogSituation = noLogSituation;
        this.codePorteur = codePorteur;
        this.data = data;
    }
}
