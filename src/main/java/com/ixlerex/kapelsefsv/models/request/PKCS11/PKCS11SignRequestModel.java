/*
 * Sends data to sign in a session. The session handle and declared size are stored as strings,
 * while the data stays a byte array under the JSON key bufferIn. The deprecated constructors take
 * the data as text and encode it to UTF-8 bytes; the current one takes bytes directly.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

import java.io.UnsupportedEncodingException;

public class PKCS11SignRequestModel extends APIRequestModel {

    public static final String ID = "pkcs11_SignRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    @SerializedName(value = "bufferIn")
    public byte[] buffer;

    /**
     * The size comes from the caller and is not computed from the buffer's length.
     */
    @SerializedName(value = "bufferInSize")
    public String size;

    @Deprecated
    public PKCS11SignRequestModel(String sessionHandleIn, String bufferIn, String sizeIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
        this.size = sizeIn;
        try {
            buffer = bufferIn.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public PKCS11SignRequestModel(String sessionHandleIn, String bufferIn, int sizeIn) {
        super(ID);
        this.sessionHandle = sessionHandleIn;
        this.size = Integer.toString(sizeIn);
        try {
            buffer = bufferIn.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public PKCS11SignRequestModel(long sessionHandleIn, byte[] bufferIn, int sizeIn) {
        super(ID);
        this.sessionHandle = Long.toString(sessionHandleIn);
        // Stores the caller's array reference, so later changes to that array show up in this
        // request.
        this.buffer = bufferIn;
        this.size = Integer.toString(sizeIn);
    }

}
