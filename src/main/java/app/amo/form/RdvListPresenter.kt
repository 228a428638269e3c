/*
 * Declares the presenter for a form shown through RdvListView, with paired pick and select calls
 * for ald period, coverage and amo.
 */
package app.amo.form

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.scenes.common.models.Period
import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver

interface RdvListPresenter : ValueHolder<RdvListView>, ReloadReceiver.Reloadable {
    fun pickAldPeriod()
    fun refreshErrors(scrollTo: Boolean)
    fun pickAmo()
    fun setLocalPlanVisible(hasLocalPlan: Boolean)
    fun openDraft(rdvId: CabinetObjIdentifier)
    fun selectAldPeriod(period: Period)
    fun pickCoverage()
    fun setAldVisible(hasAld: Boolean)
    fun openAmoEditor()
    /**
     * Both coverage here and amoId in selectAmo are nullable, so either selection can be passed as
     * null.
     */
    fun selectCoverage(coverage: String?)
    fun selectAmo(amoId: String?)
    fun saveAmoData(amoData: AmoData)
    fun start()
    fun stop()
}
