/*
 * Builds SearchNgapsInPrescription from four untyped scope lookups, three ngap retrieval lookups
 * and AppServices.secondaryService; it shares RetrieveNgaps and RetrieveMostUsedNgaps with
 * SearchNgapsFactory.
 */
package app.di7

import app.ngap2.RetrieveMostCommonNgaps
import app.ngap2.RetrieveMostUsedNgaps
import app.ngap2.RetrieveNgaps
import app.services.AppServices
import ngap.search.SearchNgapsInPrescription
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchNgapsInPrescriptionFactory : (Scope, ParametersHolder) -> SearchNgapsInPrescription {
    /**
     * RetrieveMostCommonNgaps sits between the other two retrievers, matching the constructor's
     * positional order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchNgapsInPrescription =
        SearchNgapsInPrescription(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<RetrieveNgaps>(),
            scope.get<RetrieveMostCommonNgaps>(),
            scope.get<RetrieveMostUsedNgaps>(),
            AppServices.secondaryService
        )
}
