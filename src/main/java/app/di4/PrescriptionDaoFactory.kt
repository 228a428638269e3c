package app.di4

import app.data2.PrescriptionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor
import app.repository3.PrescriptionRepositoryImpl

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val PrescriptionDaoFactory: Function2<Scope, ParametersHolder, PrescriptionDao> =
    { scope, _ ->
        PrescriptionRepositoryImpl(
            realmExecutor = scope.get<RealmExecutor>(),
        )
    }
