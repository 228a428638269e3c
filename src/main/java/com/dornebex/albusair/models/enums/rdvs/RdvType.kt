/*
 * Converts a stored integer 0–2 into an RdvType constant; any value outside that set, such as -1
 * or 3, returns SANTE.
 */
package com.dornebex.albusair.models.enums.rdvs

enum class RdvType(val rawValue: Int) {
    SANTE(0), PERSO(1), PATIENT(2);

    companion object {
        fun from(rawValue: Int): RdvType {
            values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return SANTE
        }
    }
}
