/*
 * Three ordered steps; an unknown ordinal falls back to STEP_1.
 */
package app.prescription.step

enum class Step {
    STEP_1,
    STEP_2,
    STEP_3;

    companion object {
        fun fromOrdinal(ordinal: Int): Step = entries.firstOrNull { it.ordinal == ordinal } ?: STEP_1
    }
}
