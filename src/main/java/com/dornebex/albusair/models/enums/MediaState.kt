/*
 * Media states by integer code, where codes with no match, such as 2, fall back to NEW rather than
 * DONE.
 */
package com.dornebex.albusair.models.enums

enum class MediaState(val rawValue: Int) {
    DONE(0),
    NEW(1);

    companion object {
        fun fromIndex(rawValue: Int): MediaState {
            return values().firstOrNull { it.rawValue == rawValue } ?: NEW
        }
    }
}
