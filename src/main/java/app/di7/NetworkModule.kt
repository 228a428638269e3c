package app.di7

import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the sync coordinator, chat, analytics and version use cases, each built anew on every lookup. */
object NetworkModule {

    val module: Module = module {
        factory(definition = AuthDefinition)
        factory(definition = ContextDefinition)
        factory(definition = NotificationDefinition)
        factory(definition = FirebaseAnalyticsDefinition)
        factory(definition = VersionUseCasesDefinition)
        factory(definition = ViewModelDefinition)
        factory(definition = TaskDefinition)
        factory(definition = PipelineListenerFactory)
        factory(definition = DeciderDefinition)
        factory(definition = ReportImageSavedFactory)
        factory(definition = SyncModelsUseCaseFactory)
    }
}
