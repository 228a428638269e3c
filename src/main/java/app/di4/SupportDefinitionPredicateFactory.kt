/*
 * Creates a SupportDefinitionPredicate wired to the RealmExecutor from the Koin scope.
 */
package app.di4

import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sync.rules.SupportDefinitionPredicate

internal object SupportDefinitionPredicateFactory : Function2<Scope, ParametersHolder, SupportDefinitionPredicate> {
    /**
     * Only the executor is resolved; the parameters holder is ignored.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SupportDefinitionPredicate = SupportDefinitionPredicate(realmExecutor = scope.get<RealmExecutor>())
}
