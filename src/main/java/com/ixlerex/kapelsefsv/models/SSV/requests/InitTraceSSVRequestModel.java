/*
 * Request model for message id 265 that carries the string modeOuverture and the two integers
 * module and niveau under JSON keys of the same names; the constructor validates none of them.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class InitTraceSSVRequestModel extends APIRequestModel {

    @SerializedName("modeOuverture")
    public String modeOuverture;
    @SerializedName("module")
    public int module;
    @SerializedName("niveau")
    public int niveau;

    public InitTraceSSVRequestModel(String modeOuverture, int module, int niveau) {
        super(MessageId.InitTrace);
        this.modeOuverture = modeOuverture;
        this.module = module;
        this.niveau = niveau;
    }
}
