/*
 * Request under the Login message id that carries the PIN string as JSON key "pin". The string is
 * stored as given, with no length or format check.
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class LoginCPSRequestModel extends APIRequestModel {

    @SerializedName("pin")
    public String pin;

    public LoginCPSRequestModel(String pin) {
        super(MessageId.Login);
        this.pin = pin;
    }

}
