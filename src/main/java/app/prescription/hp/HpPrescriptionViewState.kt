/*
 * Display operations for the prescription form: switching between form and summary, the article
 * list and empty state, dates and count, checkboxes, and save progress, error and confirmation.
 */
package app.prescription.hp

import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData
import java.util.Date

interface HpPrescriptionViewState {
    fun showPrescriptionForm()
    fun showSummary(summaryData: SummaryData)
    fun hideSummary()
    /**
     * Both the list and each of its entries may be null.
     */
    fun showArticles(articles: List<Article?>?)
    fun showComment(comment: String)
    fun showEmptyState()
    fun hideEmptyState()
    fun showStartDate(date: String)
    fun showEndDate(date: String)
    fun showCount(count: Int)
    /**
     * Opens a picker preset to the given day, month and year, and passes the chosen Date to the
     * callback.
     */
    fun showDatePicker(day: Int, month: Int, year: Int, callback: (Date) -> Unit)
    fun setCheckbox(isChecked: Boolean)
    fun setOption(isChecked: Boolean)
    fun setFlag(isChecked: Boolean)
    fun showError()
    fun showProgress()
    fun hideProgress()
    fun showSaved()
}
