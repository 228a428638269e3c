/*
 * Request tagged with MessageId.Assistance (515) that carries a call reason, an integer portee and
 * a byte payload; Gson writes each field under its annotated name, with motif emitted as its
 * numeric code.
 */
package com.ixlerex.kapelsefsv.models.STS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.STS.MessageId;
import com.ixlerex.kapelsefsv.models.STS.MotifAppel;

public class AssistanceSTSRequestModel extends APIRequestModel {
    @SerializedName("motif")    public MotifAppel motif;
    @SerializedName("portee") public int portee;
    @SerializedName("data")      public byte[] data;

    public AssistanceSTSRequestModel(MotifAppel motif, int portee, byte[] data) {
        super(MessageId.Assistance);
        this.motif = motif;
        this.portee = portee;
        this.data = data;
    }
}
