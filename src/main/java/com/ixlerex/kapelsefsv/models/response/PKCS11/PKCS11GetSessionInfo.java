package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11GetSessionInfo extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_GetSessionInfoResponse";


    @SerializedName("structType") 
	public String StructType;
	@SerializedName("structBuffer")
	public String StructBuffer;

	/**
	 * All four fields stay 0 when the type or length check fails.
	 */
	public long Slot_id = 0;
	public long State = 0;
	public long Flags = 0;
	public long Device_error = 0;


    @Override
	public boolean deserializeStruct() 
	{
        // Struct type "5" marks this layout, and any other type is rejected with false.
        if (!StructType.equals(String.valueOf(5))) 
        	return false;
        // There are four 4-char fields: slot ID, state, flags and device error.
        int structLength = 16;

        if (StructBuffer.length() != structLength)
        	return false;


        // Each field is little-endian, so chars 0x01,0x00,0x00,0x00 give Slot_id 1.
        Slot_id = this.StructBuffer.charAt(0);
        Slot_id |= this.StructBuffer.charAt(1)<<8;
        Slot_id |= this.StructBuffer.charAt(2)<<16;
        Slot_id |= this.StructBuffer.charAt(3)<<24;
        
        // State is at 4-7, Flags at 8-11 and Device_error at 12-15, all in the same byte order.
        State = this.StructBuffer.charAt(4);
        State |= this.StructBuffer.charAt(5)<<8;
        State |= this.StructBuffer.charAt(6)<<16;
        State |= this.StructBuffer.charAt(7)<<24;
                
        Flags = this.StructBuffer.charAt(8);
        Flags |= this.StructBuffer.charAt(9)<<8;
        Flags |= this.StructBuffer.charAt(10)<<16;
        Flags |= this.StructBuffer.charAt(11)<<24;
            

        Device_error = this.StructBuffer.charAt(12);
        Device_error |= this.StructBuffer.charAt(13)<<8;
        Device_error |= this.StructBuffer.charAt(14)<<16;
        Device_error |= this.StructBuffer.charAt(15)<<24;
        
        return true;
    }

    @Override
    public String toString() 
    {
		String ret = "";
		ret += "Slot_id : " + Slot_id + "\n";
		ret += "State : " + State + "\n";
		ret += "Flags : " + Flags + "\n";
		ret += "Device_error : " + Device_error + "\n";
    	ret += super.toString();
		return ret;
    }


}

/*
unsigned long int Slot_id
unsigned long int State
unsigned long int Flags
unsigned long int Device_error

typedef unsigned long int CK_SLOT_ID;
typedef struct CK_SESSION_INFO {
	CK_SLOT_ID slotID;
	CK_STATE state;//unsigned long int state;
	CK_FLAGS flags;//unsigned long int
	CK_ULONG ulDeviceError; //primitive data type of unsigned long
}CK_SESSION_INFO;
*/
