/*
 * Names user parameter keys by their stored string, and fromIndex matches exactly, case included,
 * returning null rather than a default for unknown keys.
 */
package com.dornebex.albusair.models.enums

enum class UserParameterKey(val rawValue: String) {

    DISPLAY_ABSENT_PATIENT_RDVS("DisplayAbsentPatientsRdvs"),
    CUSTOM_SMS_MESSAGE("CustomSMSMessage"),
    DELAY_CUSTOM_SMS_MESSAGE("DelayCustomSMSMessage"),
    TODO_MAX_ITEM_NUMBER("TodoMaxItemNumber_v2");

    companion object {
        fun fromIndex(rawValue: String): UserParameterKey? {
            return entries.firstOrNull { it.rawValue == rawValue }
        }
    }
}
