/*
 * Provides the PrescriptionDateChecker binding for Koin. Creation fails if the scope cannot
 * resolve a RealmExecutor, and the parameters are never read.
 */
package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RealmRdvDateChecker
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrescriptionDateCheckerFactory : Function2<Scope, ParametersHolder, PrescriptionDateChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrescriptionDateChecker {
        // PrescriptionDateChecker is bound to RealmRdvDateChecker, built on the scope's
        // RealmExecutor.
        return RealmRdvDateChecker(scope.get(RealmExecutor::class))
    }
}
