/*
 * Translates two-character string codes into ManagementCode constants; fromIndex walks the
 * constants in declaration order, returns the first exact match and falls back to
 * INSIGNIFICANT_VALUE.
 */
package com.dornebex.albusair.models.enums.ralleno

enum class ManagementCode(val rawValue: String) {
    INSIGNIFICANT_VALUE("00"),
    AGRICULTURAL_EMPLOYEE_MANDATORY_INSURED("A1"),
    AGRICULTURAL_OWNER_MANDATORY_INSURED("A2"),
    AGRICULTURAL_EMPLOYEE_VOLUNTARY_INSURED("A3"),
    AGRICULTURAL_OWNER_VOLUNTARY_INSURED("A4"),
    AGRICULTURAL_PERSONAL_INSURED("A5"),
    RSI_MANDATORY_PLAN("N1"),
    RSI_FREE("N2"),
    RSI_BIOLOGISTS("N3"),
    RSI_VOLUNTARY_INSURED("N5"),
    RSI_CEE("N6"),
    /**
     * SNCF shares the "04" raw value with RegimeCode.SNCF, but the two enums are independent and
     * each looks codes up only among its own constants.
     */
    SNCF("04"),
    RATP_ACTIVE_AGENTS("T1"),
    MINES_ACTIVE_AGENTS("M1"),
    MINES_INVALID_AND_PENSIONER_AGENTS("M2"),
    OTHER_GENERAL_PLAN("10"),
    OTHER_GENERAL_PLAN_RETIRED_INSURED("11"),
    OTHER_GENERAL_PLAN_NO_CONTRIBUTORS("12"),
    OTHER_WAR_PENSIONERS("13"),
    OTHER_DISABLED_ADULTS("18"),
    OTHER_GENERAL_PLAN_PARTIAL("20"),
    OTHER_OFFICIAL_WORKERS("23"),
    OTHER_EDF_GDF("24"),
    OTHER_STUDENTS("25"),
    OTHER_LOCAL_COMMUNITIES("29"),
    OTHER_AUTHOR_ARTISTS("34"),
    OTHER_VOLUNTEER_INSURED("40"),
    OTHER_INTERNATIONAL_CONVENTIONS("70"),
    OTHER_PERSONAL_INSURED("85"),
    OTHER_AVIP("86"),
    OTHER_RMI("87"),
    OTHER_CMU("89"),
    OTHER_PRACTITIONERS_EXCEPT_BIOLOGISTS("90");

    companion object {
        fun fromIndex(rawValue: String): ManagementCode {
            ManagementCode.values().forEach {
                // Raw values are unique within this enum, so the first match is the only match; an
                // unlisted code such as "99" returns INSIGNIFICANT_VALUE, the same result as "00".
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return INSIGNIFICANT_VALUE
        }
    }
}
