/*
 * Integer-coded form of the FSE and DRE content type, where codes with no match yield UNKNOWN
 * rather than FSE.
 */
package com.dornebex.albusair.models.enums

enum class FseDreContentType(val rawValue: Int) {
    UNKNOWN(0),
    FSE(1),
    DRE(2);

    companion object {
        fun fromIndex(rawValue: Int): FseDreContentType {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
