package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class SecuriserFactureSSVRequestModel extends APIRequestModel {

    @c_2("codePorteur")
    public String codePorteur;
    @c_2("numFacture")
    public String numFacture;
    @c_2("noLogSituation")
    public int noLogSituation;
    @c_2("data")
    public byte[] data;

    /**
     * Message id 261 (LireConfiguration + 4). numFacture is a String and noLogSituation an int, so
     * the two cannot be swapped silently.
     */
    public SecuriserFactureSSVRequestModel(String codePorteur, String numFacture, int noLogSituation, byte[] data) {
        super(MessageId.SecuriserFacture);
        this.codePorteur = codePorteur;
        this.numFacture = numFacture;
        this.noLogSituation = noLogSituation;
        this.data = data;
    }
}
