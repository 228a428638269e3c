/*
 * Resolves planning slot numbers to constants that each carry a start-time string; unmatched
 * numbers give UNKNOWN.
 */
package com.dornebex.albusair.models.enums.rdvs

/**
 * startAt is mutable and enum constants are singletons, so any assignment is seen process-wide.
 */
enum class PlanningType(val rawValue: Int, var startAt: String) {
    UNKNOWN(0, ""),
    MORNING(1, "00:00"),
    AFTERNOON(2, "13:00"),
    EVENING(3, "17:00"),
    PERMANENCY(4, "");

    companion object {
        fun fromIndex(rawValue: Int): PlanningType {
            values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
