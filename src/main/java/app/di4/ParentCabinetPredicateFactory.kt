/*
 * Creates a ParentCabinetPredicate backed by a CabinetObjectLookup obtained from the Koin scope.
 */
package app.di4

import cabinet.data.CabinetObjectLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sync.rules.ParentCabinetPredicate

internal object ParentCabinetPredicateFactory : Function2<Scope, ParametersHolder, ParentCabinetPredicate> {
    /**
     * The lookup is handed over as modelAncestorsResolver; the parameters holder is unused.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ParentCabinetPredicate =
            ParentCabinetPredicate(modelAncestorsResolver = scope.get<CabinetObjectLookup>())
}
