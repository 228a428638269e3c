/*
 * Parses an attribute-value response. Gson fills structType and structBuffer, and
 * deserializeStruct decodes the Base64 buffer into a fixed nine-byte header followed by the value
 * bytes. The header gives StructSize at byte 0, Type at offset 1 and ValueLength at offset 5, and
 * the value starts at offset 9. Type, ValueLength and ValueBuffer are meaningful only after
 * deserializeStruct has returned true.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import android.util.Base64;
import android.util.Log;

import com.ixlerex.kapelsefsv.Utils;
import com.ixlerex.kapelsefsv.models.APIResponseModel;

import java.util.Arrays;

public class PKCS11GetAttributeValue extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_GetAttrValResponse";
    private static final String TAG = "PKCS11GetAttributeValue";


    @SerializedName("structType")
    public String StructType;
    @SerializedName("structBuffer")
    public String StructBuffer;

    public int StructSize;
    public int Type = 0;
    public int ValueLength = 0;
    public byte[] ValueBuffer;

    @Override
    public boolean deserializeStruct()
    {
        // Decoding runs before the type check, and android Base64.decode throws
        // IllegalArgumentException on malformed input.
        byte[] decodedBuffer = Base64.decode(this.StructBuffer.getBytes(), Base64.DEFAULT);
        if (!StructType.equals(String.valueOf(1)))
        {
            Log.e(TAG, "deserializeStruct: StructType not ok");
            return false;
        }
        // Nine bytes is the header alone, so shorter input cannot hold the three fields read
        // below.
        if (decodedBuffer.length < 9)
        {
            Log.e(TAG, "deserializeStruct: StructBuffer too small");
            return false;
        }
        StructSize = Utils.unsignedToBytes(decodedBuffer[0]);
        Type = Utils.BytesToULongLSB(decodedBuffer,1);
        ValueLength = Utils.BytesToULongLSB(decodedBuffer,5);
        // The value must fill the rest exactly: a ValueLength of 4 needs a 13-byte buffer, and any
        // extra or missing byte rejects the response.
        if (decodedBuffer.length != 9 + ValueLength)
        {
            Log.e(TAG, "deserializeStruct: valueLength doesn't match with decodedBuffer");
            return false;
        }
       // Copies only the value bytes and drops the header.
       ValueBuffer = new byte[ValueLength];
       System.arraycopy(decodedBuffer,9,ValueBuffer,0,ValueLength);

        return true;
    }

    @Override
    public String toString()
    {
        String ret = "";
        ret += "Type : " + Type + "\n";
        ret += "Length : " + ValueLength + "\n";
        ret += "Value : " + Arrays.toString(ValueBuffer) + "\n";
        ret += super.toString();
        return ret;
    }
}
