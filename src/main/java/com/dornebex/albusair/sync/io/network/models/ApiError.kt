/*
 * Holds a server error: a key, a description for the user, a technical detail and an optional
 * version URL. It is Parcelable so it can pass between Android components. writeToParcel and the
 * Parcel constructor use the same field order (key, description, technicalDescription,
 * versionUrl), so they must change together. The companion object is both the Parcelable CREATOR
 * and the home of the key constants compared against key.
 */
package com.dornebex.albusair.sync.io.network.models

import android.os.Parcel
import android.os.Parcelable

data class ApiError(
    val key: String,
    val description: String,
    val technicalDescription: String,
    val versionUrl: String = ""
) : WebServiceError(), Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so every field ends up non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Returns true when key is outside this list. For example, "auth_missing" gives true and
     * "BadSmsCode" gives false. auth_missing, auth_expired and auth_user_blocked are not listed,
     * so they count as unknown.
     */
    fun isUnknown() = listOf(
        AUTH_INVALID,
        AUTH_USER_DISABLED,
        AUTH_INVALID_PASSWORD_EXPIRED,
        WRONG_OLD_PASSWORD,
        PASSWORD_EQUAL_TO_3_PREVIOUS,
        UNKNOWN_USER_EMAIL,
        INVALID_TOKEN,
        BAD_SMS_CODE,
        INVALID_CABINET_URL_VERSION,
        SQL_TIMEOUT_EXCEPTION,
        NO_FSE_HEADING_AVAILABLE
    ).contains(key).not()

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(description)
        writeString(technicalDescription)
        writeString(versionUrl)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ApiError> {
        const val AUTH_MISSING = "auth_missing"
        const val AUTH_EXPIRED = "auth_expired"
        const val AUTH_INVALID = "auth_invalid"
        const val AUTH_USER_BLOCKED = "auth_user_blocked"
        const val AUTH_USER_DISABLED = "auth_user_disabled"
        const val AUTH_INVALID_PASSWORD_EXPIRED = "auth_invalid_password_expired"
        const val WRONG_OLD_PASSWORD = "WrongOldPassword"
        const val PASSWORD_EQUAL_TO_3_PREVIOUS = "PasswordEqualTo3Previous"
        const val UNKNOWN_USER_EMAIL = "UnknownUserEmail"
        const val INVALID_TOKEN = "InvalidToken"
        const val BAD_SMS_CODE = "BadSmsCode"
        const val INVALID_CABINET_URL_VERSION = "CabinetUrlVersionInvalid"
        const val SQL_TIMEOUT_EXCEPTION = "SQLTimeOutException"
        const val NO_FSE_HEADING_AVAILABLE = "NoFseHeadingAvailable"

        override fun createFromParcel(parcel: Parcel): ApiError = ApiError(parcel)

        override fun newArray(size: Int): Array<ApiError?> = arrayOfNulls(size)
    }
}
