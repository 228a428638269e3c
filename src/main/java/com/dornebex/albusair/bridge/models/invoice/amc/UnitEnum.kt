/*
 * Maps each unit kind to a fixed integer code from 0 to 4.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

enum class UnitEnum(val rawValue: Int) {
    MONEY(0),
    POURCENTAGE(1),
    NUMBER_INT(2),
    NUMBER_DOUBLE(3),
    STRING(4);
}
