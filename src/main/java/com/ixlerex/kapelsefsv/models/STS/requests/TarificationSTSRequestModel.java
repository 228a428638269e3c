/*
 * Request tagged with MessageId.Tarification (514) that pairs a call reason, serialized as its
 * numeric code (80 or 69), with a byte payload.
 */
package com.ixlerex.kapelsefsv.models.STS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.STS.MessageId;
import com.ixlerex.kapelsefsv.models.STS.MotifAppel;

public class TarificationSTSRequestModel extends APIRequestModel {
    @SerializedName("motif")    public MotifAppel motif;
    @SerializedName("data") public byte[] data;

    public TarificationSTSRequestModel(MotifAppel motif, byte[] data) {
        super(MessageId.Tarification);
        this.motif = motif;
        this.data = data;
    }
}
