package com.dornebex.albusair.models.enums.am

/**
 * Type de convention du tableau normé de l'AMC
 */
enum class AmcNormedTableAgreementType(val rawValue: String) {
    NONE(""),
    OFF_THIRD_PAYING("H"),
    THIRD_PAYING("T");

    companion object {
        /**
         * Matching is exact and case-sensitive, so lowercase "h" or "t" return NONE.
         */
        fun fromIndex(rawValue: String): AmcNormedTableAgreementType {
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
