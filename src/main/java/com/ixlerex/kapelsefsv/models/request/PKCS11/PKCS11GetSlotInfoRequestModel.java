/*
 * Asks for information about one slot, whose id is kept as a string under the JSON key slotId. The
 * long constructor converts the id, so slot 0 is sent as "0".
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11GetSlotInfoRequestModel extends APIRequestModel {

    public static final String ID = "pkcs11_GetSlotInfoRequest";

    @SerializedName(value = "slotId")
    public String slotId;

    @Deprecated
    public PKCS11GetSlotInfoRequestModel(String slotIdIn) {
        super(ID);
        slotId = slotIdIn;
    }

    public PKCS11GetSlotInfoRequestModel(long slotIdIn) {
        super(ID);
        slotId = Long.toString(slotIdIn);
    }

}
