package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class SignerFactureCPSSSVRequestModel extends APIRequestModel {

    @c_2("noLogSituation")
    public int noLogSituation;
    @c_2("codePorteur")
    public String codePorteur;
    @c_2("data")
    public byte[] data;

    /**
     * Message id 268 (LireConfiguration + 11). The argument order codePorteur, noLogSituation,
     * data differs from the field order.
     */
    public SignerFactureCPSSSVRequestModel(String codePorteur, int noLogSituation, byte[] data){
        super(MessageId.SignerFactureCPS);
        this.noLogSituation = noLogSituation;
        this.codePorteur = codePorteur;
        this.data = data;
    }
}
