/*
 * Maps a nullable integer to a care interval kind; the number is held in code rather than
 * rawValue, and null or unmatched values give NONE.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class CareIntervalType(val code: Int) {
    NONE(0),
    ALL_DAYS(1),
    INTERVAL_IN_DAYS(2),
    WEEK_DAYS(3),
    CALENDAR_DATES(4);

    companion object {
        fun from(candidate: Int?) = entries.firstOrNull { it.code == candidate } ?: NONE
    }
}
