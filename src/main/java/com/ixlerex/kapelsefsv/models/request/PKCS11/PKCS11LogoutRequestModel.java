/*
 * Logs out of a session named by its handle, stored as text under the JSON key SessionHandle. The
 * long constructor converts the number; the deprecated one keeps the string as given.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11LogoutRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_LogoutRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    @Deprecated
    public PKCS11LogoutRequestModel(String sessionHandleIn) {
        super(ID);
        sessionHandle = sessionHandleIn;
    }

    public PKCS11LogoutRequestModel(long sessionHandleIn) {
        super(ID);
        sessionHandle = Long.toString(sessionHandleIn);
    }
}
