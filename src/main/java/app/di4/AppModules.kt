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
    factory(definition = SharedPreferencesSyncRepositoryFactory)
    factory(definition = SyncRepositoryFactory)
    factory(definition = CabinetFileStorageFactory)
    factory(definition = ChangeExporterFactory)
    factory { ModelTreeBuilder(get(), get(), get()) }
    factory(definition = RealmCabinetRepositoryFactory)
    factory(definition = TimestampingRepositoryFactory)
    factory(definition = ChangeNotifyingRepositoryFactory)
    factory(definition = AmcIdAssigningRepositoryFactory)
    factory(definition = DataCabinetRepositoryFactory)
    factory(definition = AppointmentSourceFactory)
    factory(definition = ChecklistCountRepositoryFactory)
    factory(definition = AbsenceAdjustedRepositoryFactory)
    factory(definition = CabinetCountsFactory)
    factory(definition = FilterPreferencesFactory)
}

// Key handed to each newly created cabinet repository.
internal fun getStringKey(): String = UUID.randomUUID().toString()
