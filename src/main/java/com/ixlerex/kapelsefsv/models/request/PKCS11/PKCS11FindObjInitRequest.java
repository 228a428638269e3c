/*
 * Starts an object search by building a request that holds the session handle, the attribute
 * count, a struct type fixed at "1" and an attribute buffer. ToIxlerexCKAttribute prefixes the
 * caller's attribute bytes with the count as four little-endian bytes, and the result is then
 * decoded as UTF-8 into a string. Both constructors follow that path; the string-based one parses
 * the count first.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

import java.io.UnsupportedEncodingException;

public class PKCS11FindObjInitRequest extends APIRequestModel {
    public static final String ID = "pkcs11_FindObjInitRequest";

    @SerializedName(value = "SessionHandle")
    public String sessionHandle;

    @SerializedName(value = "count")
    public String count;

    @SerializedName(value = "structType")
    public String structType;

    /**
     * Sent under the JSON key structBuffer; holds the count-prefixed attribute bytes decoded as
     * UTF-8 text.
     */
    @SerializedName(value = "structBuffer")
    public String ckAttributeBuffer;

    @Deprecated
    public PKCS11FindObjInitRequest(String sessionHandle, String count, byte[] bytes) {
        super(ID);
        this.sessionHandle = sessionHandle;
        this.count = count;
        structType = String.valueOf(1);
        try {
            // A count that is not an integer lands in the NumberFormatException branch, which
            // leaves count as given and ckAttributeBuffer null.
            int countInt = Integer.parseInt(count);
            byte[] ckAttribute = ToIxlerexCKAttribute(bytes, countInt);
            ckAttributeBuffer = new String(ckAttribute, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NumberFormatException nfex) {
            nfex.printStackTrace();
        }
    }


    // Prefixes the attribute buffer with the count as 4 little-endian bytes
    public byte[] ToIxlerexCKAttribute(byte[] attributeIn, long countIn) {
        // Only the low 32 bits of the count are kept: 3 gives 03 00 00 00 and 258 gives 02 01 00
        // 00. The returned array is four bytes longer than attributeIn.
        byte[] countLongBytes = new byte[4];
        countLongBytes[0] = (byte) countIn;
        countLongBytes[1] = (byte) (countIn >> 8);
        countLongBytes[2] = (byte) (countIn >> 16);
        countLongBytes[3] = (byte) (countIn >> 24);

        byte[] ckAttribute = new byte[attributeIn.length + 4];
        System.arraycopy(countLongBytes, 0, ckAttribute, 0, 4);
        System.arraycopy(attributeIn, 0, ckAttribute, 4, attributeIn.length);
        return ckAttribute;
    }

    public PKCS11FindObjInitRequest(long sessionHandle, long count, byte[] bytes) {
        super(ID);
        this.sessionHandle = Long.toString(sessionHandle);
        this.count = Long.toString(count);
        structType = String.valueOf(1);
        // The prefixing runs outside the try block, so a null byte array throws from here rather
        // than being caught.
        byte[] ckAttribute = ToIxlerexCKAttribute(bytes, count);
        try {
            ckAttributeBuffer = new String(ckAttribute, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
