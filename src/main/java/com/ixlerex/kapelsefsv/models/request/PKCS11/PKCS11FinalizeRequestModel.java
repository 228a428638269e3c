/*
 * Finalize request with no payload; its constructor only hands the ID constant to the base class.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11FinalizeRequestModel extends APIRequestModel {

    public static final String ID = "pkcs11_FinalizeRequest";

    public PKCS11FinalizeRequestModel() {
        super(ID);
    }
}
