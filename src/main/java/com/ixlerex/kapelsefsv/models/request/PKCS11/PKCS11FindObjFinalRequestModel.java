/*
 * Ends an object search for one session. Both constructors store the handle as a string, so the
 * JSON key SessionHandle carries the same text either way.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11FindObjFinalRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_FindObjFinalRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    @Deprecated
    public PKCS11FindObjFinalRequestModel(String sessionHandleIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
    }

    /**
     * A long handle such as 7 becomes "7".
     */
    public PKCS11FindObjFinalRequestModel(long sessionHandleIn) {
        super(ID);
        this.sessionHandle = Long.toString(sessionHandleIn);
    }

}
