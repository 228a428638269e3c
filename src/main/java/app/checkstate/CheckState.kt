package app.checkstate

/**
 * Records which of the patient checks have already been done.
 */
data class CheckState(
    val didCheckRalleno:    Boolean = false,
    val didCheckBirthday:  Boolean = false,
    val didCheckAmeType:   Boolean = false,
) {

    /** Returns a copy with Ralleno check marked as done. */
    fun markRallenoChecked(): CheckState = copy(didCheckRalleno = true)

    /** Returns a copy with Birthday check marked as done. */
    fun markBirthdayChecked(): CheckState = copy(didCheckBirthday = true)

    /** Returns a copy with AME Type check marked as done. */
    fun markAmeTypeChecked(): CheckState = copy(didCheckAmeType = true)

}
