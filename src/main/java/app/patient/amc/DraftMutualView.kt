package app.patient.amc

/**
 * Screen that saves a patient's AMC from a draft: told of the save's success or of why it failed.
 */
interface DraftMutualView {
    fun onSaveSuccess()
    fun showInvalidAmcCode()
    fun showInvalidAmcNumber()
    fun showInvalidConventionType()
    fun showMissingAmcCode()
    fun showAmcRightsClosed()
    fun showAmcMissingRights()
    fun showUnknownError()
}
