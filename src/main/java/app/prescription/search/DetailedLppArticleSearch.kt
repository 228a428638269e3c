/*
 * Supplies the rows for the detailed LPP article list, either all of them or those matching a
 * search query. It reads the articles from the repository and maps them to rows on every call, so
 * results follow the repository's current data. A null argument gives the full list headed by a
 * loading row and a divider; any text keeps only article rows whose text contains the query, with
 * both sides normalized the same way.
 */
package app.prescription.search

import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.scenes.prescription.hpprescription.models.DetailedLppArticle
import com.dornebex.albusair.utils.normalizeForSearch
import com.dornebex.albusair.utils.prependItem
import kotlinx.coroutines.CoroutineDispatcher
import prescription.articles.adapter.HpPrescriptionRow as PrescriptionRow

class DetailedLppArticleSearch(
    private val hpPrescriptionRepository: HpPrescriptionRepository,
    private val detailedLppArticleToRowMapper: Transform<List<DetailedLppArticle>, List<PrescriptionRow>>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String?, List<PrescriptionRow>>(dispatcher) {

    override fun compute(arg: String?): List<PrescriptionRow> {
        val detailedLppArticles = hpPrescriptionRepository.detailedLppArticles
        val mappedSearchableArticles = detailedLppArticleToRowMapper(detailedLppArticles)

        return if (arg == null) {
            // The divider is prepended first and the loading row second, so mapped rows [A, B]
            // become [LoadingRow, DividerRow, A, B].
            val withDivider = mappedSearchableArticles.prependItem(PrescriptionRow.DividerRow)
            withDivider.prependItem(PrescriptionRow.LoadingRow)
        } else {
            val query = arg.normalizeForSearch()

            // In search mode the loading and divider rows are never added, and any non-article
            // rows from the mapper are dropped.
            val onlyArticles = mappedSearchableArticles
                .filterIsInstance<PrescriptionRow.ArticleRow>()

            onlyArticles
                .filter { it.text.normalizeForSearch().contains(query) }
        }
    }
}
