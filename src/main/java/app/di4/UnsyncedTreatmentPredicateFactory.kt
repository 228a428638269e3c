/*
 * Creates an UnsyncedTreatmentPredicate backed by the RealmExecutor resolved from the Koin scope.
 */
package app.di4

import app.filter.planning.UnsyncedTreatmentPredicate
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnsyncedTreatmentPredicateFactory : Function2<Scope, ParametersHolder, UnsyncedTreatmentPredicate> {
    /**
     * Only the executor is looked up; the parameters holder goes unused.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UnsyncedTreatmentPredicate = UnsyncedTreatmentPredicate(realmExecutor = scope.get<RealmExecutor>())
}
