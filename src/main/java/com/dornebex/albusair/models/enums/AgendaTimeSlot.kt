/*
 * Agenda slot lengths, each keyed by a stored integer code.
 */
package com.dornebex.albusair.models.enums

/**
 * Créneaux horaires de l'agenda
 */
enum class AgendaTimeSlot(val rawValue: Int) {
    UNKNOWN(0),
    /**
     * Codes start at 2, so fromIndex(1) finds no match and returns UNKNOWN.
     */
    THIRTY_MINUTES(2),
    TWENTY_MINUTES(3),
    FIFTEEN_MINUTES(4);

    companion object {
        fun fromIndex(rawValue: Int): AgendaTimeSlot {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
