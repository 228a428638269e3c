package app.amo.form

import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period

/**
 * Display contract driven by RdvListPresenter. Coverage and amo lists arrive as whole lists, each
 * with a selection string.
 */
interface RdvListView {
    fun setPeriodLabel(period: String)
    fun highlightCoverage(coverages: List<DisplayableItem>, selection: String?)
    fun hideList()
    fun showAmos(amos: List<DisplayableItem>, selection: String?)
    fun setAldEnabled(hasAld: Boolean)
    fun showList()
    fun showProgress()
    fun hideProgress()
    fun setLongPeriod(period: Period)
    fun showRetry()
    fun scrollToRow(scrollTo: Boolean)
    fun showNoData()
    fun hideNoData()
    fun setPatientName(name: CharSequence)
    fun setPeriod(period: Period)
    fun dismissDialog()
    fun setDoctorName(name: CharSequence)
    /**
     * The current period may be null.
     */
    fun highlightPeriod(current: Period?)
    fun retry()
    fun setLocalPlanVisible(hasLocalPlan: Boolean)
    fun showLoading()
    fun hideLoading()
    fun hideRetry()
    fun showSavedMessage()
}
