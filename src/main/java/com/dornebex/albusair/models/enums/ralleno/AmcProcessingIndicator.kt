/*
 * Maps two-character string codes to AmcProcessingIndicator constants; fromIndex scans the
 * constants in declaration order and returns NONE when nothing matches.
 */
package com.dornebex.albusair.models.enums.ralleno

enum class AmcProcessingIndicator(val rawValue: String) {
    NONE("00"),
    DRE_IN_OFF_THIRD_PAYING("12"),
    DRE_IN_OFF_THIRD_PAYING_RECTIFIABLE("13"),
    DRE_IN_THIRD_PAYING("22"),
    DRE_IN_THIRD_PAYING_RECTIFIABLE("23"),
    DRE_IN_BOTH_THIRD_PAYING("32"),
    DRE_IN_BOTH_THIRD_PAYING_RECTIFIABLE("33"),
    NO_DRE_FOR_CMU_C("60"),
    DRE_FOR_CMU_C("62"),
    DRE_FOR_CMU_C_RECTIFIABLE("63"),
    DRE_FOR_CMU_OUTGOING("72"),
    DRE_FOR_CMU_OUTGOING_RECTIFIABLE("73");

    companion object {
        fun fromIndex(rawValue: String): AmcProcessingIndicator {
            AmcProcessingIndicator.values().forEach {
                // Comparison is exact, case-sensitive string equality, so "2" or " 22" do not
                // match "22" and yield NONE.
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return NONE
        }
    }

}
