/*
 * Creates a ReaderInvoicePredicate from a FeatureDecider and a RightsDecider looked up in the Koin
 * scope.
 */
package app.di4

import app.rules.ReaderInvoicePredicate
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permissions.RightsDecider

internal object ReaderInvoicePredicateFactory : Function2<Scope, ParametersHolder, ReaderInvoicePredicate> {
    /**
     * The feature decider is passed as featureStateDecider and the rights decider as
     * rightsDecider; the parameters are ignored.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ReaderInvoicePredicate =
            ReaderInvoicePredicate(featureStateDecider = scope.get<FeatureDecider>(), rightsDecider = scope.get<RightsDecider>())
}
