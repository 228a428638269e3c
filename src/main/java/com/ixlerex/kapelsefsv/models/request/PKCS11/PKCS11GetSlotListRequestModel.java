/*
 * Asks for the slot list, with a tokenPresent flag sent as a string under the JSON key of the same
 * name.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11GetSlotListRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_GetSlotListRequest";

    @SerializedName(value = "tokenPresent")
    public String tokenPresent;

    @Deprecated
    public PKCS11GetSlotListRequestModel(String tokenPresentIn) {
        super(ID);
        tokenPresent = tokenPresentIn;
    }

    public PKCS11GetSlotListRequestModel(boolean tokenPresentIn) {
        super(ID);
        // true is sent as "1" and false as "0".
        tokenPresent = tokenPresentIn ? "1" : "0";
    }

}
