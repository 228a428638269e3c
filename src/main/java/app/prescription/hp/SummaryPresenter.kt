/*
 * Holds a prescription's SummaryData in memory and keeps the view in step with it as checkboxes,
 * counts, comments, dates and articles change. showSummary must supply the data and view must be
 * assigned before any other call, since both are lateinit. Most setters change summaryData and
 * push the whole object back through view.showSummary; the ATMP and renewal setters also refresh
 * their own widgets. Date choices go out through showDatePicker and come back through onDatePicked
 * or onAtmpDatePicked, and start merges the pending article and then replays every stored field
 * into the view.
 */
package app.prescription.hp

import app.time.DateTimeProvider
import analytics.Analytics
import android.os.Bundle
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData
import com.dornebex.albusair.utils.addIfNotNull
import com.dornebex.albusair.utils.updateAt
import com.dornebex.albusair.utils.withBoolean
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job

class SummaryPresenter(
    private val dateTimeProvider: DateTimeProvider,
    private val dateBeautifier: Transform<String, String>,
    private val dateFormatter: Transform<Date, String>
) : HpPrescriptionView {

    /**
     * Pending article, merged into summaryData.articles only when start runs updateArticles.
     */
    private var article: Article? = null
    /**
     * When true, updateArticles removes the pending article instead of adding or replacing it.
     */
    private var removeMode = false

    private lateinit var summaryData: SummaryData
    override lateinit var view: HpPrescriptionViewState
    /**
     * start replaces this with a fresh Job, and stop cancels whichever one start made last.
     */
    private var job: Job = Job()

    override fun showSummary(data: SummaryData) {
        summaryData = data
    }

    override fun addArticle(article: Article?) {
        this.article = article
    }

    override fun setSecondCheckbox(checked: Boolean) {
        removeMode = checked
    }

    override fun setFirstCheckbox(checked: Boolean) {
        // Ald and Atmp share relatedTo, so checking this one clears the setFlag box that start
        // ties to Atmp.
        if (checked) view.setFlag(false)
        summaryData.relatedTo = if (checked) SummaryData.RelatedTo.Ald else SummaryData.RelatedTo.Nothing
        view.showSummary(summaryData)
        Analytics.logEvent("prescription_infirmier_ald_set", Bundle().withBoolean("value", checked))
    }

    override fun setThirdCheckbox(checked: Boolean) {
        if (checked) view.setOption(false)
        val atmp = summaryData.relatedTo as? SummaryData.RelatedTo.Atmp
        // Keeps an already chosen ATMP date when the box is checked again, and drops it when the
        // box is unchecked.
        summaryData.relatedTo = if (checked) SummaryData.RelatedTo.Atmp(atmp?.date)
        else SummaryData.RelatedTo.Nothing

        view.showSummary(summaryData)
        updateAtmpDisplay()
        Analytics.logEvent("prescription_infirmier_atmp_set")
    }

    override fun clearArticles() {
        val atmp = summaryData.relatedTo as? SummaryData.RelatedTo.Atmp
        // Despite the name, this opens the ATMP date picker at the stored ATMP date, or at now if
        // none is set.
        showDatePicker(atmp?.date ?: dateTimeProvider.now(), ::onAtmpDatePicked)
    }

    override fun setArticleCount(count: Int) {
        summaryData.renewable = SummaryData.Renewable.Yes(count)
        view.showSummary(summaryData)
    }

    override fun setFourthCheckbox(checked: Boolean) {
        // An existing count survives re-checking, so Yes(3) stays Yes(3), while moving from No
        // starts at Yes(1).
        summaryData.renewable = if (checked) SummaryData.Renewable.Yes(
            (summaryData.renewable as? SummaryData.Renewable.Yes)?.times
                ?: 1
        )
        else SummaryData.Renewable.No

        view.showSummary(summaryData)
        updateRenewableDisplay()
        Analytics.logEvent("prescription_infirmier_renew_set")
    }

    override fun setComment(comment: String) {
        summaryData.comment = comment
        view.showSummary(summaryData)
    }

    private fun updateAtmpDisplay() {
        // Within the Atmp case, a missing date or a formatter or beautifier that yields null ends
        // in hideEmptyState; otherwise the beautified text goes to showStartDate.
        val atmp = summaryData.relatedTo.takeIf { it is SummaryData.RelatedTo.Atmp }
            ?.let { it as SummaryData.RelatedTo.Atmp }
        if (atmp != null) {
            view.showEmptyState()
            atmp.date?.let { dateFormatter.apply(it) }
                ?.let { dateBeautifier.apply(it) }
                ?.also(view::showStartDate)
                ?: view.hideEmptyState()
        } else view.showProgress()
    }

    private fun updateRenewableDisplay() {
        val renewable = summaryData.renewable.takeIf { it is SummaryData.Renewable.Yes }
            ?.let { it as SummaryData.Renewable.Yes }

        if (renewable != null) {
            view.showError()
            view.showCount(renewable.times)
        } else view.hideProgress()
    }

    override fun onAddArticle() {
        // Shows the prescription form only while ATMP is selected without a date; every other
        // state calls hideSummary.
        summaryData.takeIf {
            it.relatedTo is SummaryData.RelatedTo.Atmp && (it.relatedTo as SummaryData.RelatedTo.Atmp).date == null
        }?.also { view.showPrescriptionForm() } ?: view.hideSummary()
    }

    override fun onSaveClicked() {
        showDatePicker(summaryData.date ?: dateTimeProvider.now(), ::onDatePicked)
    }

    private fun showDatePicker(date: Date, callback: (Date) -> Unit) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar months are zero-based, so a date in March is passed as month 2.
        view.showDatePicker(
            calendar.get(Calendar.DATE),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR), callback
        )
    }

    // Shows the formatted date and stores it, or shows the placeholder when it cannot be formatted
    private fun showDateWithFallback(
        date: Date,
        displayer: (String) -> Unit,
        placeHolder: () -> Unit,
        refresher: (Date) -> Unit
    ) {
        // refresher runs before displayer, so the date is stored and the summary shown only when
        // formatting succeeds.
        dateBeautifier.apply(dateFormatter.apply(date))
            ?.also {
                refresher(date)
                displayer(it)
            }
            ?: placeHolder()
    }

    fun onDatePicked(date: Date) {
        showDateWithFallback(date, view::showEndDate, view::showSaved) {
            summaryData.date = date
            view.showSummary(summaryData)
        }
    }

    fun onAtmpDatePicked(date: Date) {
        showDateWithFallback(date, view::showStartDate, view::hideEmptyState) {
            summaryData.relatedTo = SummaryData.RelatedTo.Atmp(date)
            view.showSummary(summaryData)
        }
    }

    // Replaces the article with the same id or adds it; in remove mode removes it instead
    private fun updateArticles() {
        // If no article has the pending id, addIfNotNull appends it; a match is replaced in place
        // at its index, which keeps the order.
        summaryData.articles.also { list ->
            if (!removeMode) list.find { it.id == article?.id }?.also { found ->
                article?.also { article -> list.updateAt(list.indexOf(found)) { article } }
            } ?: list.addIfNotNull(article)
            else list.remove(article)
            view.showSummary(summaryData)
        }
    }

    override fun start() {
        job = Job()

        // Runs first so that showArticles below receives the list with the pending article already
        // merged.
        updateArticles()
        summaryData.date?.let { dateFormatter.apply(it) }?.let { dateBeautifier.apply(it) }?.also(view::showEndDate)
        view.showArticles(summaryData.articles)
        view.showComment(summaryData.comment ?: "")
        // Each box mirrors a variant of the stored data, so relatedTo sets at most one of the
        // option and flag boxes.
        view.setOption(summaryData.relatedTo is SummaryData.RelatedTo.Ald)
        view.setFlag(summaryData.relatedTo is SummaryData.RelatedTo.Atmp)
        view.setCheckbox(summaryData.renewable is SummaryData.Renewable.Yes)

        updateAtmpDisplay()
        updateRenewableDisplay()
    }

    override fun stop() {
        job.cancel()
    }
}
