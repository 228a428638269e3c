/*
 * Decodes a library-information response. Gson fills StructType and StructBuffer, and
 * deserializeStruct then reads StructBuffer as a packed 72-char record, one char per byte, into
 * the version, manufacturer, flags and description fields. Until that call returns true, those
 * fields keep their zero or null defaults, and toString prints them followed by the base class
 * text.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11GetInfo extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_GetInfoResponse";


    @SerializedName("structType") 
	public String StructType;
	@SerializedName("structBuffer")
	public String StructBuffer;

	/**
	 * Each version part is the numeric value of a single char, so char value 2 reads as 2, not as
	 * the digit '2'.
	 */
	public int CryptokiVersionMajor = 0;
	public int CryptokiVersionMinor = 0;
	public String ManufacturerId;
	final int ManufacturerIdSize = 32;
	public long Flags = 0;
	public String LibraryDescription;
	final int LibraryDescriptionSize = 32;
	public int LibraryVersionMajor = 0;
	public int LibraryVersionMinor = 0;

    @Override
	public boolean deserializeStruct() 
	{
        // Only struct type "0" is decoded; any other type leaves every field untouched.
        if (!StructType.equals(String.valueOf(0))) 
        	return false;
        // The record is 2 version chars, 32 manufacturer chars, 4 flag chars, 32 description chars
        // and 2 version chars, which makes 72. A buffer of any other length is rejected before any
        // char is read.
        int structLength = 2+ManufacturerIdSize+4+LibraryDescriptionSize+2;
        if (StructBuffer.length() != structLength) 
        	return false;

        CryptokiVersionMajor = this.StructBuffer.charAt(0);
        CryptokiVersionMinor = this.StructBuffer.charAt(1);

        ManufacturerId = this.StructBuffer.substring(2, 2+ManufacturerIdSize);
        
        // Flags sit at chars 34 to 37, least significant first: chars 0x01, 0x00, 0x00, 0x00 give
        // 1, and 0x00, 0x01, 0x00, 0x00 give 256.
        Flags = this.StructBuffer.charAt(2+ManufacturerIdSize);
        Flags |= this.StructBuffer.charAt(2+ManufacturerIdSize+1)<<8;
        Flags |= this.StructBuffer.charAt(2+ManufacturerIdSize+2)<<16;
        Flags |= this.StructBuffer.charAt(2+ManufacturerIdSize+3)<<24;
        
        LibraryDescription = this.StructBuffer.substring(2+ManufacturerIdSize+4, 2+ManufacturerIdSize+4+LibraryDescriptionSize);

        // The library version is read from the last two chars, 70 and 71.
        LibraryVersionMajor = this.StructBuffer.charAt(2+ManufacturerIdSize+4+LibraryDescriptionSize);
        LibraryVersionMinor = this.StructBuffer.charAt(2+ManufacturerIdSize+4+LibraryDescriptionSize+1);

        return true;
    }

    @Override
    public String toString()
    {
    	String ret = "";
		ret += "CryptokiVersion : " + CryptokiVersionMajor + "." +CryptokiVersionMinor + "\n";
		ret += "ManufacturerId : " + ManufacturerId + "\n";
		ret += "Flags : " + Flags + "\n";
		ret += "LibraryDescription  "+  LibraryDescription + "\n";
		ret += "LibraryVersion : " + LibraryVersionMajor + "." +LibraryVersionMinor + "\n";
		ret += super.toString();

		return ret;
    }


}

/*
typedef BYTE CK_UTF8CHAR;
typedef unsigned long CK_FLAGS;
typedef struct PKCS11Version {
    CK_BYTE major;
    CK_BYTE minor;
} CK_VERSION;
typedef struct CK_INFO {
    CK_VERSION cryptokiVersion;
    CK_UTF8CHAR manufacturerID[32];
    CK_FLAGS flags;
    CK_UTF8CHAR libraryDescription[32];
    CK_VERSION libraryVersion;
} CK_INFO;
 */
