/*
 * Declares the presenter side of the appointment detail screen, combining ValueHolder over
 * RdvDetailView, the rights and deletion alert presenters and ReloadReceiver.Reloadable, plus
 * start/stop lifecycle, selection, loading and navigation commands.
 */
package app.agenda.details

import app.cabinet.alert.RdvDeletionAlertContract
import app.cabinet.alert.RightsAlertContract
import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import app.rdv3.RdvTreatmentCareRow

interface RdvView : ValueHolder<RdvDetailView>, RightsAlertContract.RightsPresenter<RdvTreatmentCareRow>, RdvDeletionAlertContract.Presenter, ReloadReceiver.Reloadable {
    fun clearSelection()

    fun hideDialogs()

    fun hideLoader()

    fun onBackPressed()

    fun openNavigation()

    fun openPatientRecord()

    fun openPrescriptionDetail()

    fun refreshAppointments()

    fun resetView()

    fun selectItem(itemId: Int)

    /**
     * The cabinet arrives as a plain String, unlike the CabinetObjIdentifier values the view's
     * open calls take.
     */
    fun setCabinetId(cabinetId: String)

    fun setLoading(loading: Boolean)

    fun showEmptyState()

    fun showLoader()

    fun showMessage(message: String)

    fun showTreatmentCare(rdvTreatmentCareRow: RdvTreatmentCareRow)

    fun start()

    fun stop()
}
