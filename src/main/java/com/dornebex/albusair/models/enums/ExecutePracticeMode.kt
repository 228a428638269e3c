/*
 * Maps integer codes to practice modes, and fromIndex turns any code without a match, such as 5,
 * into NONE.
 */
package com.dornebex.albusair.models.enums

enum class ExecutePracticeMode(val rawValue: Int) {
    NONE(0),
    TITULAIRE(1),
    SUBSTITUTE_WITHOUT_CPS(2),
    FICTIONAL(3),
    SUBSTITUTE_WITH_CPS(4);

    companion object {
        fun fromIndex(rawValue: Int): ExecutePracticeMode {
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
