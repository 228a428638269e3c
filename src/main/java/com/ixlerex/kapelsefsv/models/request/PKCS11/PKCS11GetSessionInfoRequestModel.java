/*
 * Asks for information about one session, named by a handle written under the JSON key
 * SessionHandle. The long constructor converts the handle to decimal text, so both constructors
 * fill the same field.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11GetSessionInfoRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_GetSessionInfoRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    @Deprecated
    public PKCS11GetSessionInfoRequestModel(String sessionHandleIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
    }


    public PKCS11GetSessionInfoRequestModel(long sessionHandleIn) {
        super(ID);
        this.sessionHandle = Long.toString(sessionHandleIn);
    }

}
