/*
 * Maps stored integer codes to checklist item kinds, and fromIndex returns UNKNOWN for any code it
 * does not match, such as 7.
 */
package com.dornebex.albusair.models.enums

enum class ChecklistItemType(val rawValue: Int) {
    UNKNOWN(0),
    RDV_TO_VALIDATE(1),
    TO_RENEW(2),
    MISSING_DOCUMENT(3);

    companion object {
        fun fromIndex(rawValue: Int): ChecklistItemType {
            return ChecklistItemType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
