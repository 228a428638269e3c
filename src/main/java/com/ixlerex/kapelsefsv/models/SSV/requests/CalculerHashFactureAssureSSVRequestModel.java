/*
 * Request model that pairs a Ralleno serial, sent as numSerieRalleno, with a byte array sent as
 * data. Its shape matches the CalculerHashFacturePS request, with the serial field under a
 * different key.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class CalculerHashFactureAssureSSVRequestModel extends APIRequestModel {

    @SerializedName("numSerieRalleno")
    public String numSerieRalleno;

    @SerializedName("data")
    public byte[] data;

    public CalculerHashFactureAssureSSVRequestModel(String numSerieRalleno, byte[] data){
        // Message id 271 (LireConfiguration + 14). The Ralleno serial and the array are stored as
        // given.
        super(MessageId.CalculerHashFactureAssure);
        this.data = data;
        this.numSerieRalleno = numSerieRalleno;
    }
}
