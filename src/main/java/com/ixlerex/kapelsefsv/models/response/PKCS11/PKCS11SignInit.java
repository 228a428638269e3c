/*
 * Response model for starting a PKCS#11 sign operation, tagged with its message-type string.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11SignInit extends APIResponseModel {
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_SignInitResponse";
}
