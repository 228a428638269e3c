/*
 * Links each kilometer type to the Locality property that holds its count, so callers can read
 * that count for a chosen type.
 */
package com.dornebex.albusair.models.enums

import com.dornebex.albusair.models.core.Locality
import kotlin.reflect.KProperty1

enum class KilometersMainType(val rawValue: Int, val attachedField: KProperty1<Locality, Int?>?) {
    /**
     * NONE carries no property, so its attachedField is null.
     */
    NONE(0, null),
    PLAIN(1, Locality::kilometersNumberPlain),
    MOUNTAIN(2, Locality::kilometersNumberMontain),
    SPECIAL(3, Locality::kilometersNumberSpecial);

    companion object {
        fun fromIndex(rawValue: Int): KilometersMainType {
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
