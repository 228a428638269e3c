/*
 * Pairs integer reminder delays with label resources.
 */
package com.dornebex.albusair.models.enums.prescriptions

import app.ids.ResourceIds

enum class ReminderDelay(val rawValue: Int, val labelResId: Int) {
    YESTERDAY_18H(2, ResourceIds.reminder_delay_yesterday_18h),
    ONE_HOUR_BEFORE(1, ResourceIds.reminder_delay_one_hour_before),
    NEVER(0, ResourceIds.reminder_delay_never);

    companion object {
        /**
         * Null or unmatched values resolve to NEVER (0). Entries are declared from 2 down to 0, so
         * values() lists the largest rawValue first.
         */
        fun fromIndex(rawValue: Int?): ReminderDelay =
            ReminderDelay.values().find { it.rawValue == rawValue } ?: ReminderDelay.NEVER
    }
}
