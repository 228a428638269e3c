package app.absence.declare

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Implementations must also satisfy ValueHolder with TimeEntryView as its type argument, which
 * ties this list screen's contract to the time-entry form.
 */
interface CabinetAbsenceView : ValueHolder<TimeEntryView> {
    fun showLoading()
    fun hideLoading()
    fun setButtonsEnabled(enabled: Boolean)
    fun refreshList()
    fun showEmptyState()
    fun showErrorDialog()
    fun dismissDialog()
    var patientIdentifier: CabinetObjIdentifier?
    var patientId: CabinetObjIdentifier
    fun clearSelection()
    fun initViews()
    fun showNoData()
    fun updateTitle()
    fun start()
    fun stop()
    fun showAbsenceReason(reason: AbsenceReason)
}
