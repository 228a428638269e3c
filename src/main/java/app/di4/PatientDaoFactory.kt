package app.di4

import app.data2.PatientDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository3.RealmPatientRepository

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val PatientDaoFactory: Function2<Scope, ParametersHolder, PatientDao> = { scope, _ ->
    RealmPatientRepository(
        userRepository = scope.get(),
        realmExecutor = scope.get()
    )
}
