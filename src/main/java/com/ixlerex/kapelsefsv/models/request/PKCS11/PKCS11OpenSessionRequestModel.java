/*
 * Opens a session on a slot with given flags, both stored as strings under the JSON keys slotId
 * and flags. The three constructors accept the slot and flags as strings or longs, and all of them
 * store decimal text.
 */
package com.ixlerex.kapelsefsv.models.request.PKCS11;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class PKCS11OpenSessionRequestModel extends APIRequestModel {
    public static final String ID = "pkcs11_OpenSessionRequest";

    /**
     * These match the PKCS#11 values for the read-only public session state and the serial-session
     * flag; callers can pass CKF_SERIAL_SESSION as flagsIn.
     */
    public static final long CKS_RO_PUBLIC_SESSION = 0L;
    public static final long CKF_SERIAL_SESSION = 4L;

    @SerializedName(value = "slotId")
    public String slotId;

    @SerializedName(value = "flags")
    public String flags;

    @Deprecated
    public PKCS11OpenSessionRequestModel(String slotIdIn, String flagsIn) {
        super(ID);
        slotId = slotIdIn;
        flags = flagsIn;
    }

    @Deprecated
    public PKCS11OpenSessionRequestModel(String slotIdIn, long flagsIn) {
        super(ID);
        slotId = slotIdIn;
        flags = Long.toString(flagsIn);
    }

    public PKCS11OpenSessionRequestModel(long slotIdIn, long flagsIn) {
        super(ID);
        slotId = Long.toString(slotIdIn);
        flags = Long.toString(flagsIn);
    }
}
