/*
 * Response model for an object search. Gson fills the count and the bufferOut string, and
 * deserializeStruct turns that string into bytes. getCpsPrivSig then reads the first value from
 * those bytes, so it needs deserializeStruct to have run first.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.Utils;
import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11FindObjects extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_FindObjResponse";

    @SerializedName("pulObjectCount")
    public String PulObjectCount;
    @SerializedName("bufferOutSize")
    public int BufferOutSize;
    @SerializedName("bufferOut")
    public String BufferOut;

    public byte[] BufferOutDecoded;


    @Override
    public boolean deserializeStruct()
    {
        // getBytes uses the platform default charset, so each char above 127 may not map back to a
        // single byte.
        BufferOutDecoded = this.BufferOut.getBytes();
        return true;
    }

    public String getCpsPrivSig()
    {
        // Decodes the value at offset 0 of the decoded bytes with Utils.BytesToULongLSB and
        // returns it as a decimal string.
        return Integer.toString(Utils.BytesToULongLSB(BufferOutDecoded, 0));
    }

    @Override
    public String toString() 
    {
		String ret = "";
		ret += "Objects count : " + PulObjectCount + "\n";
		ret += "BufferOut : " + BufferOut + "\n";
		ret += super.toString();
		return ret;
    }
}
