/*
 * Integer codes for DRE kinds, with NONE as 0 and no lookup helper.
 */
package com.dornebex.albusair.models.enums

enum class Dre(val rawValue: Int) {
    NONE(0),
    INITIAL(1),
    CANCELLATION(2),
    CORRECTION(3)
}
