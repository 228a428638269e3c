/*
 * Maps a stored integer to a BDKType constant, with INITIAL as the fallback.
 */
package com.dornebex.albusair.models.enums.prescriptions.kine

enum class BDKType(val rawValue: Int) {
    INITIAL(0), INTERMEDIATE(1), FINAL(2);

    companion object {
        fun from(candidate: Int?): BDKType {
            BDKType.values().forEach {
                // Null never matches, so from(null) and from(7) both return INITIAL.
                if (candidate != null && it.rawValue == candidate) {
                    return it
                }
            }
            return BDKType.INITIAL
        }
    }
}
