package app.di4

import app.cabinet.repository.CabinetRepository
import app.data2.TimelineRepository
import app.documents8.DocumentRepository
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val TimelineRepositoryFactory: Function2<Scope, ParametersHolder, TimelineRepository> =
    { scope, _ ->
        timeline.TimelineRepository(
            realmExecutor = scope.get<RealmExecutor>(),
            dateTimeProvider = scope.get<DateTimeProvider>(),
            changeNotifier = scope.get<ModelChangeNotifier>(),
            documentDraftRepository = scope.get<DocumentRepository>(),
            objectRepository = scope.get<CabinetRepository>(),
        )
    }
