package com.ixlerex.kapelsefsv.models.CPS.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;
import com.ixlerex.kapelsefsv.models.CPS.PukStatus;
import com.ixlerex.kapelsefsv.models.CPS.SessionStatus;

/**
 * Reply model for GetCardState. Session and PUK states are decoded through their enum adapters,
 * and getId reports the GetCardState code.
 */
public class GetCardStateCPSResponseModel extends APIResponseModel {

    /**
     * Null when the JSON code matches no SessionStatus constant, so readers must handle null as
     * well as the two constants.
     */
    @SerializedName("sessionStatus")
    public SessionStatus sessionStatus;

    /**
     * Plain int count, 0 when the key is absent.
     */
    @SerializedName("pinRemaining")
    public int pinRemaining;

    /**
     * Null when the incoming code is outside 0 to 3, because getPukStatusByCode finds no match.
     */
    @SerializedName("pukStatus")
    public PukStatus pukStatus;

    @SerializedName("serialNumber")
    public String serialNumber;

    @Override
    public int getId() {
        return MessageId.GetCardState;
    }

}
