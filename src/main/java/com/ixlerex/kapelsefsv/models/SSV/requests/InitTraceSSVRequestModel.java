package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class InitTraceSSVRequestModel extends APIRequestModel {

    @c_2("modeOuverture")
    public String modeOuverture;
    @c_2("module")
    public int module;
    @c_2("niveau")
    public int niveau;

    /**
     * Message id 265 (LireConfiguration + 8). This is separate from the SRT InitTrace response id
     * 779.
     */
    public InitTraceSSVRequestModel(String modeOuverture, int module, int niveau) {
        super(MessageId.InitTrace);
        this.modeOuverture = modeOuverture;
        this.module = module;
        this.niveau = niveau;
    }
}
