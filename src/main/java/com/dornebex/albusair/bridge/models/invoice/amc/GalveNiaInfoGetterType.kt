/*
 * Pairs each constant with an integer rawValue and turns incoming integers back into constants,
 * falling back to UNDEFINED.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

enum class GalveNiaInfoGetterType(val rawValue: Int) {
    UNDEFINED(0),
    AMC_DIRECTORY_CALL(1),
    AMC_CONVENTION_SELECTION(2);

    companion object {
        fun from(candidate: Int?): GalveNiaInfoGetterType {
            // Each constant's rawValue is checked in declaration order, so a null or unknown
            // candidate such as 5 matches nothing and yields UNDEFINED.
            return GalveNiaInfoGetterType.values().find { it.rawValue == candidate } ?: UNDEFINED
        }
    }
}
