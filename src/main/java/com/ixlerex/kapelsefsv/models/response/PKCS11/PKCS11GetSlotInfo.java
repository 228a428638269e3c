/*
 * Decodes a slot-information response. Gson fills StructType and StructBuffer, and
 * deserializeStruct accepts only type 3 with a 104-char buffer. It reads that buffer as a packed
 * record, one char per byte: description, manufacturer, little-endian flags, then hardware and
 * firmware versions. Fields keep their defaults until the call succeeds, and toString prints them
 * with the base class text.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11GetSlotInfo extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_GetSlotInfoResponse";


    @SerializedName("structType") 
	public String StructType;
	@SerializedName("structBuffer")
	public String StructBuffer;

	public String SlotDescription;
	final int SlotDescriptionSize = 64;
	public String ManufacturerId;
	final int ManufacturerIdSize = 32;
	public long Flags = 0;
	public int HardwareVersionMajor = 0;
	public int HardwareVersionMinor = 0;
	public int FirmwareVersionMajor = 0;
	public int FirmwareVersionMinor = 0;

    @Override
	public boolean deserializeStruct() 
	{
        if (!StructType.equals(String.valueOf(3))) 
        	return false;
        // 64 description chars, 32 manufacturer chars, 4 flag chars and two 2-char versions make
        // 104.
        int structLength = SlotDescriptionSize + ManufacturerIdSize + 4 + 2 + 2;

        if (StructBuffer.length() != structLength)
        	return false;

        // Text fields are kept at their full fixed width, so any trailing fill chars remain part
        // of the string.
        SlotDescription = this.StructBuffer.substring(0, SlotDescriptionSize);
        ManufacturerId = this.StructBuffer.substring(SlotDescriptionSize, SlotDescriptionSize + ManufacturerIdSize);
        
        // Flags come from chars 96 to 99, least significant first, so chars 0x00, 0x00, 0x01, 0x00
        // give 65536.
        Flags = this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize);
        Flags |= this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize + 1)<<8;
        Flags |= this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize + 2)<<16;
        Flags |= this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize + 3)<<24;
                
        // The hardware version is chars 100 and 101 and the firmware version is chars 102 and 103,
        // each taken as the char's numeric value.
        HardwareVersionMajor = this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize + 4);
        HardwareVersionMinor = this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize + 5);
        
        FirmwareVersionMajor = this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize + 6);
        FirmwareVersionMinor = this.StructBuffer.charAt(SlotDescriptionSize + ManufacturerIdSize + 7);

        return true;
    }

    @Override
    public String toString()
    {
    	String ret = "";
		ret += "SlotDescription : " + SlotDescription + "\n";
		ret += "ManufacturerId : " + ManufacturerId + "\n";
		ret += "Flags : " + Flags + "\n";
		ret += "HardwareVersion : " + HardwareVersionMajor + "." + HardwareVersionMinor + "\n";
		ret += "FirmwareVersion : " + FirmwareVersionMajor + "." + FirmwareVersionMinor + "\n";
		ret += super.toString();

		return ret;
    }

}

/*
typedef unsigned long int CK_FLAGS;
unsigned char SlotDescription[64];
unsigned char ManufacturerID[32];
unsigned long int flags;
t_PKCS11Version HardwareVersion;
t_PKCS11Version FirmwareVersion;

typedef BYTE CK_UTF8CHAR;
typedef struct CK_SLOT_INFO {
	CK_UTF8CHAR slotDescription[64];
	CK_UTF8CHAR manufacturerID[32];
	CK_FLAGS flags;
	CK_VERSION hardwareVersion;
	CK_VERSION firmwareVersion;
}CK_SLOT_INFO;
*/
