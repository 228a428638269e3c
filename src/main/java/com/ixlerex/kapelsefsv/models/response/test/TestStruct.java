/*
 * Response model for a test call that carries a packed structure as a string. deserializeStruct
 * accepts only structure type "0" with a 69-character buffer and slices it into version,
 * identifier, flags and description fields. Any other input returns false and leaves the fields at
 * their defaults.
 */
package com.ixlerex.kapelsefsv.models.response.test;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class TestStruct extends APIResponseModel {
    public static final String API_RESPONSE_MESSAGE_TYPE = "test_structResponse";

    @SerializedName("structType")
    public String StructType;

    @SerializedName("structBuffer")
    public String StructBuffer;

    public int CryptokiVersionMajor = 0;
    public int CryptokiVersionMinor = 0;
    final int ManufacturerIdSize = 32;
    public String ManufacturerId;
    public byte Flags = 0;
    final int LibraryDescriptionSize = 32;
    public String LibraryDescription;
    public int LibraryVersionMajor = 0;
    public int LibraryVersionMinor = 0;

    @Override
    public boolean deserializeStruct() {
        if (!StructType.equals(String.valueOf(0))) {
            return false;
        }

        // 69 = 2 + 32 + 1 + 32 + 2, which matches the slice offsets below.
        if (StructBuffer.length() != 69) {
            return false;
        }

        // Fixed layout: 2 version chars, 32-char manufacturer id, flags, 32-char description, 2 version chars
        CryptokiVersionMajor = StructBuffer.charAt(0);
        CryptokiVersionMinor = StructBuffer.charAt(1);
        ManufacturerId = StructBuffer.substring(2, 34);
        // The cast to byte keeps only the low 8 bits, so a char with code 0x1FF gives -1.
        Flags = (byte) StructBuffer.charAt(34);
        LibraryDescription = StructBuffer.substring(35, 67);
        LibraryVersionMajor = StructBuffer.charAt(67);
        LibraryVersionMinor = StructBuffer.charAt(68);

        return true;
    }
}
