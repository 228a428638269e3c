/*
 * Maps integer contract codes to named categories, and from() turns any null or unmatched integer
 * into UNDEFINED (9) instead of failing.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class ConventionalCode(val rawValue: Int) {
    NOT_CONTRACTED(0),
    CONTRACTED(1),
    CONTRACTED_WITH_EXCEED(2),
    CONTRACTED_WITH_FREEFIES(3),
    UNDEFINED(9);

    companion object {
        fun from(candidate: Int?) = ConventionalCode.values().find { it.rawValue == candidate } ?: ConventionalCode.UNDEFINED
    }
}
