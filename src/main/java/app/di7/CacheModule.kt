package app.di7

import app.bitmap.BitmapToFileEncoder
import app.bitmap.FileBitmapDecoder
import app.files.UniqueDirFileProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the file, picture and draft loaders, each built anew on every lookup. */
object CacheModule {

    val module: Module = module {
        factory(definition = ContextAwareFactory)
        factory(definition = NetworkStateFactory)
        factory(definition = FirstTimelinePictureUseCaseFactory)
        factory(definition = VoiceMessageMemoLoaderFactory)
        factory(definition = SingleDependencyFactory2)
        factory(definition = SettingsDefinition)
        factory(definition = CabinetAudioTimelineLoaderFactory)
        factory(definition = CabinetZoneLoaderFactory)
        factory(definition = ClockDefinition)
        factory(definition = ConnectivityFactory)
        factory(definition = ContextStoreFactory)
        factory(definition = DateFormatFactory)
        factory(definition = FanControllerFactory)
        factory(definition = FeatureDeciderDefinition)
        factory(definition = GetAllTimelineItemPicturesFactory)
        factory(definition = HealthFactory)
        factory(definition = ItemEditableLoaderFactory)
        factory(definition = MeasurementFactory)
        factory(definition = ModelDataFactory)
        factory(definition = PatientDetailsLoaderFactory)
        factory(definition = PatientInfoLoaderFactory)
        factory(definition = PatientTransmissionTimelineLoaderFactory)
        factory(definition = PreferencesDefinition)
        factory(definition = ProviderFactory2)
        factory(definition = ReportSenderFactory)
        factory(definition = RepositoryFactory)
        factory(definition = ResourceBundleFactory)
        factory(definition = ResourceFactory2)
        factory(definition = SchedulerFactory)
        factory(definition = StatusFactory)
        factory(definition = TimelineRowLoaderFactory)
        factory(definition = ZoneDisplayLoaderFactory)
        factory { FileBitmapDecoder() }
        factory { BitmapToFileEncoder(UniqueDirFileProvider.imagesProvider()) }
    }
}
