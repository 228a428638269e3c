/*
 * Request under the ResetPin message id that carries a PUK and a new PIN as JSON keys "puk" and
 * "pin".
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class ResetPinCPSRequestModel extends APIRequestModel {

    @SerializedName("pin")
    String pin;
    @SerializedName("puk")
    String puk;

    /**
     * Takes the PUK first and the PIN second, which is the reverse of the field order, so swapped
     * arguments would compile silently.
     */
    public ResetPinCPSRequestModel(String puk, String pin) {
        super(MessageId.ResetPin);
        this.pin = pin;
        this.puk = puk;
    }

}
