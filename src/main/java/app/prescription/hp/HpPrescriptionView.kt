/*
 * Presenter contract for a prescription form: four checkbox states, a comment, adding and clearing
 * articles with a count, saving, showing a summary, and start and stop, with its display attached
 * through setValue.
 */
package app.prescription.hp

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData

interface HpPrescriptionView : ValueHolder<HpPrescriptionViewState> {
    fun setFirstCheckbox(checked: Boolean)
    fun setSecondCheckbox(checked: Boolean)
    fun setThirdCheckbox(checked: Boolean)
    fun onAddArticle()
    fun addArticle(article: Article?)
    fun clearArticles()
    fun setArticleCount(count: Int)
    fun setFourthCheckbox(checked: Boolean)
    fun setComment(comment: String)
    fun onSaveClicked()
    fun start()
    fun stop()
    fun showSummary(data: SummaryData)
}
