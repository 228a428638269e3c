package app.rules

import app.search.SearchQueryRepository
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.normalizeForSearch
import predicate.Predicate

class PatientSearchPredicate(
    private val searchRepository: SearchQueryRepository
) : Predicate<Patient> {

    /**
     * Terms come from splitting on single spaces, so the blanks left by repeated spaces are
     * dropped. A blank query also matches everyone.
     */
    override fun apply(candidate: Patient): Boolean {
        // No query at all matches every patient; otherwise at least one search term has to match
        return searchRepository.query
            ?.nullIfBlank()
            ?.split(" ")
            ?.filter { it.isNotBlank() }
            ?.map { it.normalizeForSearch() }
            ?.any { candidate.normalizedFirstName.contains(it) || candidate.normalizedLastName.contains(it) }
            ?: true
    }

}
