/*
 * Request tagged with MessageId.InitTrace (516) that carries an open-mode string plus integer
 * module and niveau values, which Gson serializes under the annotated names.
 */
package com.ixlerex.kapelsefsv.models.STS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.STS.MessageId;

public class InitTraceSTSRequestModel extends APIRequestModel {
    @SerializedName("modeOuverture")    public String modeOuverture;
    @SerializedName("module") public int module;
    @SerializedName("niveau")      public int niveau;

    public InitTraceSTSRequestModel(String modeOuverture, int module, int niveau) {
        super(MessageId.InitTrace);
        this.modeOuverture = modeOuverture;
        this.module = module;
        this.niveau = niveau;
    }
}
