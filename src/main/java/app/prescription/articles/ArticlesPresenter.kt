/*
 * Loads article rows through one of two use cases, chosen by the current filter and given the
 * search text, and sends either the rows or an empty state to the view. Every load runs as a child
 * of job, so stop cancels pending loads and start must run again before new loads can complete.
 * Clicks are logged to analytics and turned into new Article objects with random ids.
 */
package app.prescription.articles

import analytics.Analytics
import android.os.Bundle
import app.media.UseCase
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.HpPrescriptionArticlesFilter
import com.dornebex.albusair.utils.updateProperty
import com.dornebex.albusair.utils.withBoolean
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prescription.articles.adapter.HpPrescriptionRow as PrescriptionRow
import java.util.UUID

class ArticlesPresenter(
    private val analytics: Analytics,
    private val hpPrescriptionRepository: HpPrescriptionRepository,
    private val getPrescriptibleArticles: UseCase<String?, List<PrescriptionRow>>,
    private val getDetailedLppArticles: UseCase<String?, List<PrescriptionRow>>,
    private val dispatcher: CoroutineDispatcher
) : ArticlesContract {

    override lateinit var view: ArticlesView
    /**
     * Parent of every load coroutine; replaced in start because children launched under a
     * cancelled Job are cancelled at once.
     */
    private var job: Job = Job()
    private var search: String? = null
    private var filter: HpPrescriptionArticlesFilter = HpPrescriptionArticlesFilter.PRESCRIPTIBLE

    private fun displayArticles() {
        CoroutineScope(dispatcher + job).launch {
            val articles = when (filter) {
                HpPrescriptionArticlesFilter.PRESCRIPTIBLE -> getPrescriptibleArticles.run(
                    search
                )
                HpPrescriptionArticlesFilter.DETAILED_LPP -> {
                    val articles = getDetailedLppArticles.run(search)
                    // Until onRetry sets the disclaimer flag, detailed LPP loads call showLoading
                    // before the rows or empty state are shown.
                    if (!hpPrescriptionRepository.isDetailedLppDisclaimerShown) {
                        view.showLoading()
                    }
                    articles
                }
            }

            // Either use case returning no rows, for example for a search with no match, shows the
            // empty state instead of the list.
            if (articles.isEmpty()) {
                view.showEmptyState()
            } else {
                view.showArticles(articles, filter)
            }
        }
    }

    override fun onRetry() {
        hpPrescriptionRepository.isDetailedLppDisclaimerShown = true
        displayArticles()
    }

    override fun onArticleClick(article: PrescriptionRow) {
        // The empty flag is true only for divider rows; the source is simple or lpp depending on
        // the filter.
        val parameters = Bundle()
            .withBoolean("empty", article is PrescriptionRow.DividerRow)
            .withString(
                "source", when (filter) {
                    HpPrescriptionArticlesFilter.PRESCRIPTIBLE -> "simple"
                    HpPrescriptionArticlesFilter.DETAILED_LPP -> "lpp"
                }
            )
        analytics.logEvent("prescription_infirmier_item_add", parameters)

        // A divider adds an Article with empty text, an article row adds its text, and any other
        // row type is only logged; each Article gets a fresh UUID, so adding a row twice gives two
        // entries.
        if (article is PrescriptionRow.DividerRow) {
            view.onArticleAdded(Article(UUID.randomUUID().toString(), ""))
        } else if (article is PrescriptionRow.ArticleRow) {
            view.onArticleAdded(Article(UUID.randomUUID().toString(), article.text))
        }
    }

    override fun onSearchChanged(search: String?) {
        this::search.updateProperty(search) { displayArticles() }
    }

    override fun onFilterChanged(filter: HpPrescriptionArticlesFilter) {
        // Picking the current filter again does nothing, so no reload runs.
        if (filter != this.filter) {
            this.filter = filter
            displayArticles()
        }
    }

    override fun start() {
        // A new Job lets loads run again after stop; the filter is shown before the first load.
        job = Job()
        view.showFilter(filter)
        displayArticles()
    }

    override fun stop() {
        job.cancel()
    }
}
