/*
 * Closes a session: passes the ID constant to the base class and carries the session handle, which
 * Gson writes under the JSON key SessionHandle.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11CloseSessionRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_CloseSessionRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    public PKCS11CloseSessionRequestModel(String sessionHandleIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
    }

}
