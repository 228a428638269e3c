/*
 * Builds a PatientSearchPredicate around the SearchQueryRepository taken from the Koin scope.
 */
package app.di4

import app.rules.PatientSearchPredicate
import app.search.SearchQueryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatientSearchPredicateFactory : Function2<Scope, ParametersHolder, PatientSearchPredicate> {
    /**
     * The repository is passed as searchRepository; nothing else is supplied.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PatientSearchPredicate = PatientSearchPredicate(searchRepository = scope.get<SearchQueryRepository>())
}
