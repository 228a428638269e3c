/*
 * Resolves a message type either by enum position or by parsing text through Gson, and falls back
 * to a fixed constant when nothing matches.
 */
package com.dornebex.albusair.repositories.message.remoteconfig

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

enum class MessageType {
    UNKNOWN,
    @SerializedName("NewMessage") NEW_MESSAGE;

    companion object {
        /**
         * A linear scan over the constants, so any ordinal outside 0..1, including a negative one,
         * yields UNKNOWN.
         */
        fun fromOrdinal(ordinal: Int): MessageType {
            for (v in values()) {
                if (v.ordinal == ordinal) {
                    return v
                }
            }
            return UNKNOWN
        }

        fun fromValue(value: String?): MessageType {
            return when {
                // Null or empty text counts as NEW_MESSAGE rather than UNKNOWN; other text is
                // parsed against the @SerializedName labels, and a null result from Gson becomes
                // UNKNOWN.
                value.isNullOrEmpty() -> NEW_MESSAGE
                else -> Gson().fromJson(value, MessageType::class.java) ?: UNKNOWN
            }
        }
    }
}
