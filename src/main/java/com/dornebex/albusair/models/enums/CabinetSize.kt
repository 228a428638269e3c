/*
 * Cabinet size tiers, each keyed by a size letter code, with lookups by code or declaration
 * position and a one-step upgrade.
 */
package com.dornebex.albusair.models.enums

enum class CabinetSize(val rawValue: String) {
    UNKNOWN(""),
    S("S"),
    M("M"),
    L("L"),
    XL("XL"),
    XXL("XXL"),
    XXXL("XXXL");

    /**
     * Moves up one tier; XXXL stays XXXL, and UNKNOWN stays UNKNOWN.
     */
    fun increment(): CabinetSize {
        return when (this) {
            UNKNOWN -> UNKNOWN
            S -> M
            M -> L
            L -> XL
            XL -> XXL
            XXL -> XXXL
            XXXL -> XXXL
        }
    }

    companion object {
        fun fromIndex(rawValue: String): CabinetSize {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }

        /**
         * Follows declaration order: 1 gives S and 6 gives XXXL, while -1 or 7 gives UNKNOWN.
         */
        fun fromOrdinal(ordinal: Int): CabinetSize {
            return values().firstOrNull { it.ordinal == ordinal } ?: UNKNOWN
        }
    }
}
