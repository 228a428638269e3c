/*
 * Logs in to a session, carrying the PIN, its length, the user type and the session handle, each
 * as a string under its own JSON key.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11LoginRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_LoginRequest";

    @SerializedName(value = "pin")
    public String pin;

    @SerializedName(value = "pinLen")
    public String pinLen;

    @SerializedName(value = "userType")
    public String userType;

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    @Deprecated
    public PKCS11LoginRequestModel(String pinIn, String pinLenIn, String userTypeIn, String sessionHandleIn) {
        super(ID);
        this.pin = pinIn;
        this.pinLen = pinLenIn;
        this.userType = userTypeIn;
        this.sessionHandle = sessionHandleIn;
    }

    /**
     * pinLenIn is taken as given rather than derived from pinIn, so callers must pass the matching
     * length; for a four-character PIN that is 4. The numeric arguments become decimal text.
     */
    public PKCS11LoginRequestModel(String pinIn, long pinLenIn, long userTypeIn, long sessionHandleIn) {
        super(ID);
        this.pin = pinIn;
        this.pinLen = Long.toString(pinLenIn);
        this.userType = Long.toString(userTypeIn);
        this.sessionHandle = Long.toString(sessionHandleIn);
    }
}
