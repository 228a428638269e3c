/*
 * Holds a bridge call's outcome as a status string plus a JSON payload that defaults to JsonNull,
 * with dataDeserializationDisabled defaulting to true.
 */
package com.dornebex.albusair.bridge.models

import com.google.gson.JsonElement
import com.google.gson.JsonNull

data class PerformPostResult (
    val status: String,
    val data: JsonElement = JsonNull.INSTANCE,
    val dataDeserializationDisabled: Boolean = true
) {

    companion object {
        const val STATUS_OK = "OK"
        const val STATUS_KO = "KO"
        const val STATUS_MOCK = "MOCK"
    }

}
