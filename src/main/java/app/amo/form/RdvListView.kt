package app.amo.form

import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period

/**
 * Display contract driven by RdvListPresenter. Coverage and amo lists arrive as whole lists, each
 * with a selection string.
 */
interface RdvListView {
    fun setPeriodLabel(period: String)
    fun showCoverages(coverages: List<DisplayableItem>, selection: String)
    fun hideList()
    fun showAmos(amos: List<DisplayableItem>, selection: String)
    fun setAldEnabled(hasAld: Boolean)
    fun clearFilters()
    fun showProgress()
    fun hideProgress()
    fun showSelectedPeriod(period: Period)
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
    fun refresh2()
    fun setLocalPlanEnabled(hasLocalPlan: Boolean)
    fun showLoading()
    fun hideLoading()
    fun showErrorMessage()
    fun showSavedMessage()
}
