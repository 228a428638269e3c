package com.dornebex.albusair.models.enums.prescriptions

enum class SecureType(val rawValue: Int) {
    NONE(0),
    PAPER(1),
    X_MODEM(2),
    SV_DEGRADED(3),
    SV_RALLENO(4),
    INTERNET(5),
    SV_VISITE(6),
    SV_TLA(7),
    SV_DESYNCHRO(8),
    SV_SANS_RALLENO(9),
    HAD_SSIAD(10),
    HORS_NOMENCLATURE(11),
    SV_MOBILE(12);

    /**
     * Only SV_DEGRADED and SV_SANS_RALLENO count as degraded; the other SV_ modes do not.
     */
    val isDegraded: Boolean
        get() = listOf(SV_DEGRADED, SV_SANS_RALLENO).contains(this)

    companion object {
        // Null maps to NONE.
        fun from(candidate: Int?) =
            SecureType.values().find { it.rawValue == candidate } ?: NONE
    }
}
