/*
 * Response model for a PKCS#11 sign call. Gson fills the size and the Base64 text from
 * bufferOutSize and bufferOut, and deserializeStruct then decodes that text into raw bytes.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import android.util.Base64;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

import java.util.Arrays;

public class PKCS11Sign extends APIResponseModel {
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_SignResponse";

    @SerializedName("bufferOutSize")
    public int BufferOutSize;

    @SerializedName("bufferOut")
    public String BufferOut;

    public byte[] BufferOutDecode;

    @Override
    public boolean deserializeStruct() {
        // Android Base64.DEFAULT skips line breaks in the input; BufferOut must be non-null here,
        // so the bufferOut key has to be present.
        BufferOutDecode = Base64.decode(BufferOut.getBytes(), Base64.DEFAULT);
        return true;
    }

    @Override
    public String toString() {
        String strRep = "";

        strRep += "BufferOut (taille : " + BufferOutSize + ") : " + BufferOut + "\n";
        strRep += "BufferOutDecode: " + Arrays.toString(BufferOutDecode) + "\n";

        strRep += super.toString();

        return strRep;
    }
}
