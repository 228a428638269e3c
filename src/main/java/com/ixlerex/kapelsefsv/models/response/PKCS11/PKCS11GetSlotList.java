/*
 * Decodes a slot-list response. Gson fills PulCount and BufferOut, and deserializeStruct splits
 * BufferOut into PulCount four-char little-endian slot ids that it appends to SlotList.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

import java.util.ArrayList;
import java.util.List;

public class PKCS11GetSlotList extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_GetSlotListResponse";


    @SerializedName("pulCount")
    public int PulCount;
    @SerializedName("bufferOut")
    public String BufferOut;


    /**
     * SlotList is never cleared, so calling deserializeStruct twice appends each id again.
     */
    public List<Integer> SlotList = new ArrayList<Integer>();

    @Override
	public boolean deserializeStruct() 
	{
        // The buffer must hold exactly four chars per slot: a PulCount of 3 needs 12 chars, and a
        // count of 0 needs an empty buffer and yields no slots.
        if (this.BufferOut.length() != PulCount<<2) 
        	return false;

        int i = 0;
        while (i<PulCount)
        {
        	// Slot i spans chars 4i to 4i+3, least significant first, so chars 0x02, 0x00, 0x00,
        	// 0x00 give slot id 2.
        	int slotId = this.BufferOut.charAt(i<<2);
        	slotId |= this.BufferOut.charAt((i<<2)+1)<<8;
        	slotId |= this.BufferOut.charAt((i<<2)+2)<<16;
        	slotId |= this.BufferOut.charAt((i<<2)+3)<<24;
        	SlotList.add(slotId);
            i++;
        }

        return true;
    }

    @Override
    public String toString() 
    {
		String ret = "";
		ret += "pul count : " + PulCount + "\n";
		ret += "BufferOut : " + BufferOut + "\n";
		ret += super.toString();

		return ret;
    }


}

/*
unsigned long int PulCount
unsigned long int SlotList[PulCount]
typedef unsigned long int CK_SLOT_ID;
 */
