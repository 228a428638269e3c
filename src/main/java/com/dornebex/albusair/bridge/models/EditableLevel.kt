/*
 * Maps integer edit levels to enum values.
 */
package com.dornebex.albusair.bridge.models

enum class EditableLevel(val rawValue: Int) {
    FULL_EDITABLE(0),
    ONLY_VALIDATED(1),
    INVOICED(2);

    companion object {
        /**
         * A null or unmatched value, such as 5, returns FULL_EDITABLE.
         */
        fun fromIndex(rawValue: Int?): EditableLevel {
            return values().find { rawValue?.let { index -> it.rawValue == index } ?: false } ?: FULL_EDITABLE
        }

    }
}
