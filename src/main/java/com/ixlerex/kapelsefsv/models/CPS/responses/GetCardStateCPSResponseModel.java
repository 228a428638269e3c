package com.ixlerex.kapelsefsv.models.CPS.responses;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;
import com.ixlerex.kapelsefsv.models.CPS.PukStatus;
import com.ixlerex.kapelsefsv.models.CPS.SessionStatus;

/**
 * Reply to GetCardStateCPSRequestModel. Either enum field may be null when the received code
 * matches no constant.
 */
public class GetCardStateCPSResponseModel extends APIResponseModel {

    @c_2("sessionStatus")
    public SessionStatus sessionStatus;

    @c_2("pinRemaining")
    public int pinRemaining;

    @c_2("pukStatus")
    public PukStatus pukStatus;

    @c_2("serialNumber")
    public String serialNumber;

    @Override
    public int getId() {
        return MessageId.GetCardState;
    }

}
