/*
 * Creates an InvoiceNumberPredicate backed by the FseHeadingRepository resolved from the scope.
 */
package app.di4

import app.data2.FseHeadingRepository
import app.rules.InvoiceNumberPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoiceNumberPredicateFactory : Function2<Scope, ParametersHolder, InvoiceNumberPredicate> {
    /**
     * The lookup runs on every invocation, so a missing binding surfaces here.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): InvoiceNumberPredicate = InvoiceNumberPredicate(fseHeadingRepository = scope.get<FseHeadingRepository>())
}
