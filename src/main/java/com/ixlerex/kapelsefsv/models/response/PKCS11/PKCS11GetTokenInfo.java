/*
 * Decodes a token-information response. Gson fills StructType and StructBuffer, and
 * deserializeStruct accepts only type 4 with a 160-char buffer. It reads that buffer as a packed
 * record, one char per byte: four fixed-width text fields, eleven four-char little-endian
 * counters, two two-char versions and a 16-char time string. Every value sits at a fixed offset,
 * so the order of data in the buffer decides what lands in each field. Fields stay at zero or null
 * until the call succeeds, and toString prints them after that.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11GetTokenInfo extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_GetTokenInfoResponse";


    @SerializedName("structType") 
	public String StructType;
	@SerializedName("structBuffer")
	public String StructBuffer;

	/**
	 * The four text widths add up to 96, the offset at which the numeric part of the buffer
	 * begins.
	 */
	final int LabelSize = 32;
	public String label;
	final int ManufacturerIdSize = 32;
	public String ManufacturerId;
	final int ModelSize = 16;
	public String Model;
	final int SerialNumberSize = 16;
	public String SerialNumber;
	/**
	 * The eleven counters from Flags to FreePrivateMemory take four chars each, 44 in all, at
	 * offsets 96 to 139 in the order declared here.
	 */
	public long Flags = 0;
	public long MaxSessionCount = 0;
	public long SessionCount = 0;
	public long MaxRWSessionCount = 0;
	public long RWSessionCount = 0;
	public long MaxPinLen = 0;
	public long MinPinLen = 0;
	public long TotalPublicMemory = 0;
	public long FreePublicMemory = 0;
	public long TotalPrivateMemory = 0;
	public long FreePrivateMemory = 0;
	/**
	 * The hardware version is read from chars 140 and 141 and the firmware version from 142 and
	 * 143, each as a plain char value.
	 */
	public int HardwareVersionMajor = 0;
	public int HardwareVersionMinor = 0;
	public int FirmwareVersionMajor = 0;
	public int FirmwareVersionMinor = 0;
	/**
	 * UTCTime is the last 16 chars, 144 to 159, kept as text without any parsing.
	 */
	final int UTCTimeSize = 16;
	public String UTCTime;

    @Override
	public boolean deserializeStruct() 
	{
        // Only struct type "4" is decoded; any other value returns false before the length is
        // checked.
        if (!StructType.equals(String.valueOf(4)))
        	return false;
        // Text widths 32 + 32 + 16 + 16 make 96; adding 44 counter chars, 4 version chars and 16
        // time chars gives 160. Any other length is rejected.
        int structLength = LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 44 + 4 + UTCTimeSize;

        if (StructBuffer.length() != structLength)
        	return false;

        // Each text field is a substring at its running offset: label 0 to 31, manufacturer 32 to
        // 63, model 64 to 79 and serial 80 to 95. Fill chars inside those widths stay in the
        // strings.
        label = this.StructBuffer.substring(0, LabelSize);
        ManufacturerId = this.StructBuffer.substring(LabelSize, LabelSize + ManufacturerIdSize);
        Model = this.StructBuffer.substring(LabelSize + ManufacturerIdSize, LabelSize + ManufacturerIdSize + ModelSize);
        SerialNumber = this.StructBuffer.substring(LabelSize + ManufacturerIdSize + ModelSize, LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize);
                
        // Flags come from chars 96 to 99, least significant first: chars 0x05, 0x00, 0x00, 0x00
        // give 5, and 0x00, 0x02, 0x00, 0x00 give 512.
        Flags = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize);
        Flags |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 1)<<8;
        Flags |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 2)<<16;
        Flags |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 3)<<24;
                
        // MaxSessionCount comes from chars 100 to 103, combined the same way as Flags.
        MaxSessionCount = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 4);
        MaxSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 5)<<8;
        MaxSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 6)<<16;
        MaxSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 7)<<24;
               
        // SessionCount comes from chars 104 to 107; with chars 0x01, 0x00, 0x00, 0x00 it reads 1.
        SessionCount = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 8);
        SessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 9)<<8;
        SessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 10)<<16;
        SessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 11)<<24;
              
        // MaxRWSessionCount comes from chars 108 to 111.
        MaxRWSessionCount = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 12);
        MaxRWSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 13)<<8;
        MaxRWSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 14)<<16;
        MaxRWSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 15)<<24;
               
        // RWSessionCount comes from chars 112 to 115.
        RWSessionCount = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 16);
        RWSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 17)<<8;
        RWSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 18)<<16;
        RWSessionCount |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 19)<<24;
                
        // MaxPinLen comes from chars 116 to 119, so a maximum of 8 arrives as 0x08, 0x00, 0x00,
        // 0x00.
        MaxPinLen = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 20);
        MaxPinLen |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 21)<<8;
        MaxPinLen |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 22)<<16;
        MaxPinLen |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 23)<<24;
            
        // MinPinLen comes from chars 120 to 123, read the same way.
        MinPinLen = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 24);
        MinPinLen |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 25)<<8;
        MinPinLen |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 26)<<16;
        MinPinLen |= this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 27)<<24;
                 
        // TotalPublicMemory comes from chars 124 to 127. The first char widens straight to long,
        // and the three shifted chars are cast to long before shifting.
        TotalPublicMemory = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 28);
        TotalPublicMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 29)<<8;
        TotalPublicMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 30)<<16;
        // Shifting in 64-bit arithmetic means a char 0x80 here adds 0x80000000, that is
        // 2147483648, and the total stays positive.
        TotalPublicMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 31)<<24;
                
        // FreePublicMemory comes from chars 128 to 131, with the same long casts as the total.
        FreePublicMemory = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 32);
        FreePublicMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 33)<<8;
        FreePublicMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 34)<<16;
        FreePublicMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 35)<<24;
                
        // TotalPrivateMemory comes from chars 132 to 135, with long casts on the shifted chars.
        TotalPrivateMemory = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 36);
        TotalPrivateMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 37)<<8;
        TotalPrivateMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 38)<<16;
        TotalPrivateMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 39)<<24;
                
        // FreePrivateMemory comes from chars 136 to 139, the last of the eleven counters.
        FreePrivateMemory = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 40);
        FreePrivateMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 41)<<8;
        FreePrivateMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 42)<<16;
        FreePrivateMemory |= (long) this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 43)<<24;
                
        // For the hardware version, char 140 is the major part and char 141 the minor part.
        HardwareVersionMajor = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 44);
        HardwareVersionMinor = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 45);
                
        // The firmware version comes from chars 142 and 143, major first.
        FirmwareVersionMajor = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 46);
        FirmwareVersionMinor = this.StructBuffer.charAt(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 47);
                
        // The time text starts at 96 + 48 = 144 and runs to the end of the 160-char buffer.
        UTCTime = this.StructBuffer.substring(LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 48, LabelSize + ManufacturerIdSize + ModelSize + SerialNumberSize + 48 + UTCTimeSize);

        return true;
    }

    @Override
    public String toString()
    {
    	// Prints each decoded field on its own line, with versions as major.minor, then appends
    	// the base class text.
    	String ret = "";
		ret += "Label : " + label + "\n";
		ret += "ManufacturerId : " + ManufacturerId + "\n";
		ret += "Model : " + Model + "\n";
		ret += "SerialNumber : " + SerialNumber + "\n";
		ret += "Flags : " + Flags + "\n";
		ret += "MaxSessionCount : " + MaxSessionCount + "\n";
		ret += "SessionCount : " + SessionCount + "\n";
		ret += "MaxRWSessionCount : " + MaxRWSessionCount + "\n";
		ret += "RWSessionCount : " + RWSessionCount + "\n";
		ret += "MaxPinLen : " + MaxPinLen + "\n";
		ret += "MinPinLen : " + MinPinLen + "\n";
		ret += "TotalPublicMemory : " + TotalPublicMemory + "\n";
		ret += "FreePublicMemory : " + FreePublicMemory + "\n";
		ret += "TotalPrivateMemory : " + TotalPrivateMemory + "\n";
		ret += "FreePrivateMemory : " + FreePrivateMemory + "\n";
		ret += "HardwareVersion : " + HardwareVersionMajor + "." + HardwareVersionMinor + "\n";
		ret += "FirmwareVersion : " + this.FirmwareVersionMajor + "." + FirmwareVersionMinor + "\n";
		ret += "UTCTime :" + this.UTCTime + "\n";
		ret += super.toString();

		return ret;
    }

}

/*
unsigned char label[32];
unsigned char ManufacturerID[32]; 
unsigned char model[16];
unsigned char SerialNumber[16];
unsigned long int flags;
unsigned long int MaxSessionCount;
unsigned long int SessionCount;
unsigned long int MaxRWSessionCount;
unsigned long int RWSessionCount;
unsigned long int MaxPinLen;
unsigned long int MinPinLen;
unsigned long int TotalPublicMemory;
unsigned long int FreePublicMemory;
unsigned long int TotalPrivateMemory;
unsigned long int FreePrivateMemory;
t_PKCS11Version HardwareVersion;
t_PKCS11Version FirmwareVersion;
unsigned char uTCTime[16];


typedef unsigned char CK_UTF8CHAR;
typedef struct PKCS11Version {     CK_BYTE major; CK_BYTE minor; }CK_VERSION;
typedef unsigned long int CK_FLAGS;
typedef struct CK_TOKEN_INFO  {
	CK_UTF8CHAR label[32];    
	CK_UTF8CHAR manufacturerID[32];
	CK_UTF8CHAR model[16];
	CK_UTF8CHAR serialNumber[16];
	CK_FLAGS flags;           
	CK_ULONG ulMaxSessionCount;      
	CK_ULONG ulSessionCount;         
	CK_ULONG ulMaxRwSessionCount;    
	CK_ULONG ulRwSessionCount;       
	CK_ULONG ulMaxPinLen;            
	CK_ULONG ulMinPinLen;            
	CK_ULONG ulTotalPublicMemory;    
	CK_ULONG ulFreePublicMemory;     
	CK_ULONG ulTotalPrivateMemory;   
	CK_ULONG ulFreePrivateMemory;    
	CK_VERSION hardwareVersion;      
	CK_VERSION firmwareVersion;      
	CK_UTF8CHAR utcTime[16];
}CK_TOKEN_INFO;  
   
*/
