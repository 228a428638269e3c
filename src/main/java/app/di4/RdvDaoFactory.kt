package app.di4

import app.config3.AppConfig
import app.data2.RdvDao
import app.data2.UserContext
import app.rdv.mapping.NgapLabelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor
import app.repository3.RdvRepositoryImpl
import app.time.SystemDateTimeProvider

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val RdvDaoFactory: Function2<Scope, ParametersHolder, RdvDao> =
    { scope, _ ->
        RdvRepositoryImpl(
            userRepository = scope.get<UserContext>(),
            ngapNameResolver = scope.get<NgapLabelMapper>(),
            remoteConfig = scope.get<AppConfig>(),
            dateTimeProvider = SystemDateTimeProvider(),
            realmExecutor = scope.get<RealmExecutor>(),
        )
    }
