/*
 * Lists port source kinds by integer code, with no lookup from a code.
 */
package com.dornebex.albusair.models.enums

enum class ComPortSourceType(val rawValue: Int) {
    NONE(0),
    GLASS(1),
    SYSTEM(2),
    PCSC(3);
}
