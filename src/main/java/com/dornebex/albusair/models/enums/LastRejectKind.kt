/*
 * Reject kinds by integer code, where fromIndex returns null rather than a default for codes with
 * no match, such as 0.
 */
package com.dornebex.albusair.models.enums

enum class LastRejectKind(val rawValue: Int) {
    BLOCKING(1),
    TEMP(2);

    companion object {
        fun fromIndex(rawValue: Int): LastRejectKind? {
            return entries.firstOrNull { it.rawValue == rawValue }
        }
    }
}
