/*
 * Receives presenter output: the active filter, a loading or empty state, the row list together
 * with the filter it was loaded for, and each added Article.
 */
package app.prescription.articles

import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.HpPrescriptionArticlesFilter
import prescription.articles.adapter.HpPrescriptionRow as PrescriptionRow

interface ArticlesView {
    fun showFilter(filter: HpPrescriptionArticlesFilter)

    fun showLoading()

    fun showEmptyState()

    fun showArticles(
        articles: List<PrescriptionRow>,
        currentFilter: HpPrescriptionArticlesFilter
    )

    fun onArticleAdded(article: Article)
}
