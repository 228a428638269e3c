package app.di4

import app.sync4.ModelTreeBuilder
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.UUID

/**
 * Every entry is a factory, so each resolution builds a new instance and its whole decorator
 * chain. Registration order does not matter, because dependencies are resolved only when
 * an instance is requested.
 */
val appModules: Module = module {
    factory(definition = PreferencesStoreFactory)
    factory(definition = DataStoreFactory)
    factory(definition = DeviceServiceFactory)
    factory(definition = NotificationFactory)
    factory { ModelTreeBuilder(get(), get(), get()) }
    factory(definition = ProfileUseCaseFactory)
    factory(definition = ReportUseCaseFactory)
    factory(definition = CommandUseCaseFactory)
    factory(definition = ScheduleUseCaseFactory)
    factory(definition = ControlUseCaseFactory)
    factory(definition = ClientFactory)
    factory(definition = StatusRepositoryFactory)
    factory(definition = HistoryRepositoryFactory)
    factory(definition = CacheRepositoryFactory)
    factory(definition = SystemModelFactory)
}

// Key handed to each newly created cabinet repository.
internal fun getStringKey(): String = UUID.randomUUID().toString()
