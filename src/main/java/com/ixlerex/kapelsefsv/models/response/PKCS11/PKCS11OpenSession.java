/*
 * Response model for opening a PKCS#11 session. Gson fills SessionHandle from the SessionHandle
 * JSON key, and toString prints it before the base model's text.
 */
package com.ixlerex.kapelsefsv.models.response.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class PKCS11OpenSession extends APIResponseModel {
    public static final String API_RESPONSE_MESSAGE_TYPE = "pkcs11_OpenSessionResponse";

    @SerializedName("SessionHandle")
    public String SessionHandle;

    @Override
    public String toString() {
        String strRep = "";
        strRep += "Session Handle : " + SessionHandle + "\n";

        strRep += super.toString();

        return strRep;
    }
}
