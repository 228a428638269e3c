package app.amo.form

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.scenes.common.models.Period
import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver

/**
 * Drives an RdvListView held through ValueHolder. It can also be registered as a
 * ReloadReceiver.Reloadable. start and stop bracket its active period.
 */
interface RdvListPresenter : ValueHolder<RdvListView>, ReloadReceiver.Reloadable {
    fun highlightAldPeriod()
    fun scrollList(scrollTo: Boolean)
    fun clearSelection()
    fun setLocalPlanVisible(hasLocalPlan: Boolean)
    fun openAppointment(rdvId: CabinetObjIdentifier)
    fun showPeriod(period: Period)
    fun hideSpinner()
    fun setAldVisible(hasAld: Boolean)
    fun showError()
    fun showCoverage(coverage: String?)
    fun openAmo(amoId: String?)
    fun showAmo(amoData: AmoData)
    fun start()
    fun stop()
}
