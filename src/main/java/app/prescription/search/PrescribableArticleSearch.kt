/*
 * Gives the rows for the list of prescriptible articles, limited to the current user's speciality
 * code. Each call fetches and maps the articles anew. With no query the mapped rows come back
 * headed by a loading row and a divider; with a query only article rows whose normalized text
 * contains the normalized query are kept.
 */
package app.prescription.search

import app.data2.UserContext
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.scenes.prescription.hpprescription.models.PrescriptibleArticle
import com.dornebex.albusair.utils.normalizeForSearch
import com.dornebex.albusair.utils.prependItem
import kotlinx.coroutines.CoroutineDispatcher
import prescription.articles.adapter.HpPrescriptionRow as PrescriptionRow

class PrescribableArticleSearch(
    private val hpPrescriptionRepository: HpPrescriptionRepository,
    private val userRepository: UserContext,
    private val prescriptibleArticleToRowMapper: Transform<List<PrescriptibleArticle>, List<PrescriptionRow>>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String?, List<PrescriptionRow>>(dispatcher) {

    override fun compute(arg: String?): List<PrescriptionRow> {
        // The repository is asked with the user's speciality code, so users with different codes
        // can get different lists.
        val prescriptibleArticles = hpPrescriptionRepository.getPrescriptibleArticles(userRepository.specialityCode)
        val mappedSearchableArticles = prescriptibleArticleToRowMapper(prescriptibleArticles)

        return if (arg == null) {
            val withDivider = mappedSearchableArticles.prependItem(PrescriptionRow.DividerRow)
            withDivider.prependItem(PrescriptionRow.LoadingRow)
        } else {
            val query = arg.normalizeForSearch()

            // Filtering to ArticleRow leaves out the loading and divider rows, so search results
            // contain only articles.
            val onlyArticles = mappedSearchableArticles
                .filterIsInstance<PrescriptionRow.ArticleRow>()

            // Normalizing both the row text and the query before contains makes them match
            // whenever their normalized forms match.
            onlyArticles
                .filter { it.text.normalizeForSearch().contains(query) }
        }
    }
}
