/*
 * Asks for the next batch of objects in a session's search, bounded by a maximum count. Both
 * numbers are stored as strings under the JSON keys SessionHandle and ulMaxObjectCount.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11FindObjRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_FindObjRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    @SerializedName(value = "ulMaxObjectCount")
    public String maxObject;

    @Deprecated
    public PKCS11FindObjRequestModel(String sessionHandleIn, String maxObjectIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
        this.maxObject = maxObjectIn;
    }

    /**
     * Longs become decimal text, so a maximum of 10 is sent as "10".
     */
    public PKCS11FindObjRequestModel(long sessionHandleIn, long maxObjectIn) {
        super(ID);
        this.sessionHandle = Long.toString(sessionHandleIn);
        this.maxObject = Long.toString(maxObjectIn);
    }

}
