/*
 * Builds an Ad8NotSecureBuiltPredicate from a FeatureDecider and a NoHmacDataInvoicePredicate
 * taken from the Koin scope, ignoring the parameters.
 */
package app.di4

import app.rules.Ad8NotSecureBuiltPredicate
import app.rules.NoHmacDataInvoicePredicate
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Ad8NotSecureBuiltPredicateFactory : Function2<Scope, ParametersHolder, Ad8NotSecureBuiltPredicate> {
    /**
     * The NoHmacDataInvoicePredicate is itself looked up in the scope, so its own dependencies
     * must be resolvable too.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Ad8NotSecureBuiltPredicate =
            Ad8NotSecureBuiltPredicate(featureStateDecider = scope.get<FeatureDecider>(), isInvoiceToSecureBuiltForAd8Predicate = scope.get<NoHmacDataInvoicePredicate>())
}
