/*
 * View callbacks for the appointment edit screen: a delete button, save success, and one error
 * display per save failure.
 */
package app.rdvs.edit

import app.cabinet.alert.RdvDeletionAlertContract

interface EditRdvView : RdvDeletionAlertContract.View {
    fun showDeleteButton()
    fun showMissingTitleError()
    fun showMissingHpError()
    fun showLocationMismatchError()
    fun showTimeOverlapError()
    fun showUnknownError()
    fun showMissingDateError()
    fun showSaveSuccess()
}
