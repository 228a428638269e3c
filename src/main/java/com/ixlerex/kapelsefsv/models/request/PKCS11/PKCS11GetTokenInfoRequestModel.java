/*
 * Asks for token information for one slot, whose id is stored as text under the JSON key slotId.
 * The long constructor converts the id to decimal; the deprecated one keeps the given string.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11GetTokenInfoRequestModel extends APIRequestModel {

    public static final String ID = "pkcs11_GetTokenInfoRequest";
    @SerializedName(value = "slotId")
    public String slotId;

    @Deprecated
    public PKCS11GetTokenInfoRequestModel(String slotIdIn) {
        super(ID);
        slotId = slotIdIn;
    }

    public PKCS11GetTokenInfoRequestModel(long slotIdIn) {
        super(ID);
        slotId = Long.toString(slotIdIn);
    }

}
