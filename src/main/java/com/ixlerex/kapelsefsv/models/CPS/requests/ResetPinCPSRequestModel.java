package com.ixlerex.kapelsefsv.models.CPS.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class ResetPinCPSRequestModel extends APIRequestModel {

    @c_2("pin")
    String pin;
    @c_2("puk")
    String puk;

    /**
     * The arguments come puk first, then pin, which is the reverse of the field order.
     */
    public ResetPinCPSRequestModel(String puk, String pin) {
        super(MessageId.ResetPin);
        this.pin = pin;
        this.puk = puk;
    }

}
