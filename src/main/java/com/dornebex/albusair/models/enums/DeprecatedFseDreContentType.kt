/*
 * Maps the text codes "FSE" and "DRE" to entries, and fromIndex matches exactly, so "fse" or any
 * other string yields FSE.
 */
package com.dornebex.albusair.models.enums

enum class DeprecatedFseDreContentType(val rawValue: String) {
    FSE("FSE"),
    DRE("DRE");

    companion object {
        fun fromIndex(rawValue: String): DeprecatedFseDreContentType {
            return DeprecatedFseDreContentType.values().firstOrNull { it.rawValue == rawValue } ?: FSE
        }
    }
}
