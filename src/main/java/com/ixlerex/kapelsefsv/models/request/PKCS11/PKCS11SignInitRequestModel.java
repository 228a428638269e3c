/*
 * Starts a signing operation in a session, holding the session handle, an object handle and a
 * struct buffer, all as strings. The byte-array constructors decode the buffer as UTF-8 text; if
 * that throws, the exception is printed and structBuffer stays null.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

import java.io.UnsupportedEncodingException;

public class PKCS11SignInitRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_SignInitRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    /**
     * Written under the JSON key structType.
     */
    @SerializedName(value = "structType")
    public String hObject;

    @SerializedName(value = "structBuffer")
    public String structBuffer;

    /**
     * Stores all three strings unchanged; note that the buffer argument comes before the object
     * handle.
     */
    @Deprecated
    public PKCS11SignInitRequestModel(String sessionHandleIn, String structBufferIn, String hObjectIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
        this.structBuffer = structBufferIn;
        this.hObject = hObjectIn;
    }

    @Deprecated
    public PKCS11SignInitRequestModel(String sessionHandleIn, byte[] structBufferIn, String hObjectIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
        this.hObject = hObjectIn;
        try {
            structBuffer = new String(structBufferIn, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public PKCS11SignInitRequestModel(long sessionHandleIn, byte[] structBufferIn, long hObjectIn) {
        super(ID);
        this.sessionHandle = Long.toString(sessionHandleIn);
        this.hObject = Long.toString(hObjectIn);
        // The buffer bytes become a string by UTF-8 decoding, while the two handles become decimal
        // text.
        try {
            structBuffer = new String(structBufferIn, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
