package app.di4

import app.cabinet3.RealmCabinetStore
import app.realm.inspection.RealmInspector
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealmCabinetStoreFactory : Function2<Scope, ParametersHolder, RealmCabinetStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealmCabinetStore {
        // Registered under the concrete RealmCabinetStore type, which BlockedModelFilter's factory
        // resolves by that class.
        return RealmCabinetStore(p1.get(RealmExecutor::class), p1.get(RealmInspector::class))
    }
}
