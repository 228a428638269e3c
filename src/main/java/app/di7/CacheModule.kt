/*
 * Gathers many stateless Function2 definition objects into one Koin module and registers each as a
 * factory.
 */
package app.di7

import app.bitmap.BitmapToFileEncoder
import app.bitmap.FileBitmapDecoder
import app.files.UniqueDirFileProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the file, picture and draft loaders, each built anew on every lookup. */
object CacheModule {

    /**
     * module { } runs when CacheModule is first read. Entries are keyed by the type they return,
     * so two unqualified definitions for one type would conflict.
     */
    val module: Module = module {
        // Each object stands in for the definition lambda, so Koin calls its invoke with the
        // resolving scope and parameters on every lookup.
        factory(definition = FileToStringWorkerFactory)
        factory(definition = PathToFileWorkerFactory)
        factory(definition = FirstTimelinePictureUseCaseFactory)
        factory(definition = VoiceMessageMemoLoaderFactory)
        factory(definition = DraftMetadataLoaderFactory)
        factory(definition = SettingsDefinition)
        factory(definition = CabinetAudioTimelineLoaderFactory)
        factory(definition = CabinetZoneLoaderFactory)
        factory(definition = ClockDefinition)
        factory(definition = AmoSupportUpdateLoaderFactory)
        factory(definition = DocumentScanToFileFactory)
        factory(definition = DocumentInfoLoaderFactory)
        factory(definition = TimelinePageLoaderFactory)
        factory(definition = FeatureDeciderDefinition)
        factory(definition = GetAllTimelineItemPicturesFactory)
        factory(definition = CaregiverContactsLoaderFactory)
        factory(definition = ItemEditableLoaderFactory)
        factory(definition = PatientDraftCreatorFactory)
        factory(definition = DraftMetadataUpdaterFactory)
        factory(definition = PatientDetailsLoaderFactory)
        factory(definition = PatientInfoLoaderFactory)
        factory(definition = PatientTransmissionTimelineLoaderFactory)
        factory(definition = PreferencesDefinition)
        factory(definition = DocumentSectionsLoaderFactory)
        factory(definition = AmoListLoaderFactory)
        // DocumentImageLoader needs FileDownloader, which is registered further down; order inside
        // the module does not matter because lookups happen only at get() time.
        factory(definition = DocumentImageLoaderFactory)
        factory(definition = JalreLioLoaderFactory)
        factory(definition = AmoSupportLoaderFactory)
        factory(definition = FileDownloaderFactory)
        factory(definition = RelativeContactsLoaderFactory)
        factory(definition = TimelineRowLoaderFactory)
        factory(definition = ZoneDisplayLoaderFactory)
        // FileBitmapDecoder needs no dependencies, so it is built inline.
        factory { FileBitmapDecoder() }
        // The encoder takes its images directory provider from UniqueDirFileProvider on each
        // resolution rather than from the scope.
        factory { BitmapToFileEncoder(UniqueDirFileProvider.imagesProvider()) }
    }
}
