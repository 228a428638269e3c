/*
 * Builds a test request whose structBuffer holds a short binary header followed by the key. Gson
 * serializes it through the annotated fields, with structType fixed to "1".
 */
package com.ixlerex.kapelsefsv.models.request.test;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

import java.io.UnsupportedEncodingException;

public class TestStructRequestModel extends APIRequestModel
{
    public static final String ID = "test_structRequest";

    @SerializedName("structType")
    public String structType;
    @SerializedName("structBuffer")
    public String structBuffer;

    public TestStructRequestModel(String structBufferClear, String key) {
        super(ID);
        this.structType = String.valueOf(1);
        // The layout is a 0xFF marker byte, one length byte, then the key bytes, so key "ab" gives
        // FF 02 61 62. The byte cast keeps only the low 8 bits of the length.
        byte[] b = new byte[key.length() + 2];
        b[0] = (byte) 0xFF;
        b[1] = (byte) key.length();
        System.arraycopy(key.getBytes(), 0, b, 2, key.length());
        try {
            // ISO-8859-1 maps each byte to one char of the same value, so the String carries the
            // raw bytes unchanged.
            this.structBuffer = new String(b, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
