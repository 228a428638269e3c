/*
 * Koin factory that builds a RealmCabinetStore from the scope's RealmExecutor and RealmInspector,
 * each looked up by explicit KClass, ignoring the parameters holder.
 */
package app.di4

import app.cabinet3.RealmCabinetStore
import app.realm.inspection.RealmInspector
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealmCabinetStoreFactory : Function2<Scope, ParametersHolder, RealmCabinetStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealmCabinetStore {
        return RealmCabinetStore(scope.get(RealmExecutor::class), scope.get(RealmInspector::class))
    }
}
