/*
 * General-information request with no fields; its constructor only passes the ID constant to the
 * base class.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11GetInfoRequestModel extends APIRequestModel {

    public static final String ID = "pkcs11_GetInfoRequest";

    public PKCS11GetInfoRequestModel() {
        super(ID);
    }

}
