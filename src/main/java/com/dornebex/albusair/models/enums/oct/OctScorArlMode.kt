/*
 * Maps a nullable integer code to one of three modes; null or any code outside 0 to 2 resolves to
 * THROUGH_PS_ONLY.
 */
package com.dornebex.albusair.models.enums.oct

enum class OctScorArlMode(val rawValue: Int) {
    THROUGH_PS_ONLY(0),
    THROUGH_OCT_ONLY(1),
    THROUGH_OCT_AND_PS(2);

    companion object {
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: THROUGH_PS_ONLY
    }
}
