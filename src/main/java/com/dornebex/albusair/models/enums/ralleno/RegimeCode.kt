/*
 * Maps two-digit string codes to RegimeCode constants, returning NONE for any code that matches no
 * constant.
 */
package com.dornebex.albusair.models.enums.ralleno

enum class RegimeCode(val rawValue: String) {
    NONE("00"),
    GENERAL("01"),
    AGRICOLE("02"),
    AMPI("03"),
    SNCF("04"),
    RATP("05"),
    ENIM("06"),
    MINES("07"),
    CNMSS("08"),
    BDF("09"),
    CRPCEN("10"),
    CCIP("12"),
    REGIME14("14"),
    REGIME15("15"),
    PORT_BORDEAUX("16"),
    CFE("17"),
    CAVIMAC("90"),
    MUTUALISTE91("91"),
    MUTUALISTE92("92"),
    MUTUALISTE93("93"),
    MUTUALISTE94("94"),
    MUTUALISTE95("95"),
    MUTUALISTE96("96"),
    AUTRES("99");

    companion object {
        fun fromIndex(rawValue: String): RegimeCode {
            values().forEach {
                // Lookup is a linear exact-match scan: "1" does not match "01", so the caller must
                // pad the code or the result is NONE.
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return NONE
        }
    }

}
