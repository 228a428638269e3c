/*
 * Initialize request with no payload; its constructor only passes the ID constant to the base
 * class.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11InitializeRequestModel extends APIRequestModel {

    public static final String ID = "pkcs11_InitializeRequest";

    public PKCS11InitializeRequestModel() {
        super(ID);
    }

}
