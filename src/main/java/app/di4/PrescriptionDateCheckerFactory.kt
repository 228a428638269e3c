package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RealmRdvDateChecker
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrescriptionDateCheckerFactory : Function2<Scope, ParametersHolder, PrescriptionDateChecker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriptionDateChecker {
        // PrescriptionDateChecker is bound to RealmRdvDateChecker, built on the scope's
        // RealmExecutor.
        return RealmRdvDateChecker(p1.get(RealmExecutor::class))
    }
}
