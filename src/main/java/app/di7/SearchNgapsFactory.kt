/*
 * Builds SearchNgaps from two untyped scope lookups, a CndaDateResolver, the RetrieveNgaps and
 * RetrieveMostUsedNgaps lookups, and AppServices.secondaryService.
 */
package app.di7

import app.ngap2.RetrieveMostUsedNgaps
import app.ngap2.RetrieveNgaps
import app.services.AppServices
import app.sync4.CndaDateResolver
import ngap.search2.SearchNgaps
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchNgapsFactory : (Scope, ParametersHolder) -> SearchNgaps {
    /**
     * Each explicitly typed get resolves one exact type, and Koin throws here if that type has no
     * definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchNgaps =
        SearchNgaps(
            scope.get(),
            scope.get(),
            scope.get<CndaDateResolver>(),
            scope.get<RetrieveNgaps>(),
            scope.get<RetrieveMostUsedNgaps>(),
            AppServices.secondaryService
        )
}
