/*
 * Operating systems numbered by rawValue, with no lookup back from a code.
 */
package com.dornebex.albusair.models.enums

/**
 * Système d'exploitation
 */

enum class AlbusOs(val rawValue: Int) {
    UNKNOWN(0),
    WINDOWS(1),
    MAC(2),
    LINUX(3),
    IOS(4),
    ANDROID(5);
}
