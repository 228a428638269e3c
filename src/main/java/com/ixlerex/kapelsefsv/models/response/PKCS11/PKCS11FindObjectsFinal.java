/*
 * Response model with no fields of its own, identified only by its message type constant.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11FindObjectsFinal extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_FindObjFinalResponse";
}
