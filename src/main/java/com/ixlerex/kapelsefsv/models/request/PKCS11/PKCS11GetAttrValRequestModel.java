/*
 * Requests attribute values for one object in a session, holding the session handle, the object
 * handle and a count as strings. Both constructors fill the same three fields; the long one
 * converts each number to decimal text.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11GetAttrValRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_GetAttrValRequest";
    @SerializedName(value = "SessionHandle")
    public String sessionHandle;
    @SerializedName(value = "count")
    public String count;
    @SerializedName(value = "hObject")
    public String hObject;

    /**
     * The arguments come in the order session, object, count, which differs from the order the
     * fields are declared in.
     */
    public PKCS11GetAttrValRequestModel(String sessionHandleIn, String hObjectIn, String countIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
        this.count = countIn;
        this.hObject = hObjectIn;
    }

    public PKCS11GetAttrValRequestModel(long sessionHandleIn, long hObjectIn, long countIn) {
        super(ID);
        this.sessionHandle = Long.toString(sessionHandleIn);
        this.count = Long.toString(countIn);
        this.hObject = Long.toString(hObjectIn);
    }
}
