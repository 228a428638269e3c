/*
 * Maps one-character STS switch codes to constants, with fromIndex resolving a stored code.
 */
package com.dornebex.albusair.models.enums.am

/**
 * Code de switch dans le STS
 */
enum class StsSwitchCode(val rawValue: String) {
    NONE(""),
    FFSA("4"),
    CTIP("8"),
    FNMF("M"),
    A8("R"),
    CMU("U"),
    Interface("I");

    companion object {
        fun fromIndex(rawValue: String): StsSwitchCode {
            // Comparison is case-sensitive, so "m" returns NONE, not FNMF.
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
