/*
 * Declares the actions and lifecycle calls sent to the articles presenter, which, as a
 * ValueHolder, carries the ArticlesView it reports results back to.
 */
package app.prescription.articles

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.hpprescription.models.HpPrescriptionArticlesFilter
import prescription.articles.adapter.HpPrescriptionRow as PrescriptionRow

interface ArticlesContract : ValueHolder<ArticlesView> {
    fun onRetry()

    fun onArticleClick(article: PrescriptionRow)

    fun onSearchChanged(search: String?)

    fun onFilterChanged(filter: HpPrescriptionArticlesFilter)

    fun start()

    fun stop()
}
