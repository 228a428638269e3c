/*
 * Declares the screen operations a presenter drives for the form: showing or hiding the form,
 * empty and no-data states, field values with their placeholders, and pickers for coverage, amo
 * and ald period.
 */
package app.amo.form

import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period

interface RdvListView {
    fun setPeriodLabel(period: String)
    /**
     * The selection is nullable, so a picker can be opened with no current choice.
     */
    fun pickCoverage(coverages: List<DisplayableItem>, selection: String?)
    fun showEmptyView()
    fun pickAmo(amos: List<DisplayableItem>, selection: String?)
    fun setAldEnabled(hasAld: Boolean)
    fun hideEmptyView()
    fun hideForm()
    fun showForm()
    fun setLongPeriod(period: Period)
    fun showAldPeriod()
    fun scrollToAldPeriod(scrollTo: Boolean)
    fun showNoData()
    fun showAmoPlaceholder()
    fun setCoverageName(name: CharSequence)
    fun setPeriod(period: Period)
    fun disableEditing()
    fun setAmoName(name: CharSequence)
    fun pickAldPeriod(current: Period?)
    fun retry()
    fun setLocalPlanVisible(hasLocalPlan: Boolean)
    fun showAldPeriodPlaceholder()
    fun showCoveragePlaceholder()
    fun hideAldPeriod()
    fun openAmoEditor()
}
