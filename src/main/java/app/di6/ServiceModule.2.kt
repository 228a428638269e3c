package app.di6

import app.about.rows.AboutRowsPresenter
import app.about.rows.AboutRowsPresenterImpl
import android.content.SharedPreferences
import android.content.res.Resources
import app.bitmap.BitmapToFileEncoder
import app.bitmap.FileBitmapDecoder
import app.bitmap.TintTransformation
import app.cabinet.repository.CabinetRepository
import app.timeline.batch.CabinetAudioTimelineLoader
import app.timeline.batch.CabinetZoneLoader
import app.timeline.batch.PatientTransmissionTimelineLoader
import cabinet.timeline2.CabinetTimelinePresenter
import cabinettimeline.CabinetTimelinePresenterImpl
import norvotia.NorvoTiaPresenter
import norvotia.NorvoTiaPresenterImpl
import caresdata.LoadCaresUseCase
import documents.carousel.DefaultDocumentsCarouselPresenter
import documents.carousel.DocumentsCarouselPresenter
import com.dornebex.albusair.scenes.home.setting.timeline.form.tag.SolsaBexTagPresenter
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelinePresenterImpl
import com.dornebex.albusair.scenes.timeline.patient.infos.PatientInfosPresenter
import app.timeline.constanthistory.ConstantHistoryPresenter
import constanthistory.ConstantHistoryPresenterImpl
import timeline.batch.TimelinePageLoader
import app.timeline.constants2.LoadAvailableConstantsUseCase
import app.timeline.constants.ConstantsHistoryPresenter
import app.timeline.constants.ConstantsHistoryPresenterImpl
import app.creation.CreationPresenter
import app.creation.DefaultCreationPresenter
import app.date.DateFormatter
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import app.date.RoundToFiveMinutes
import app.timeline.datetime.DateTimePresenter
import app.timeline.datetime.TimelineItemDateTimePresenter
import evbelor.EvbeLorFormPresenter
import evbelor.EvbeLorFormPresenterImpl
import definitionform.TimelineSelectPresenter
import evbelor.TimelineSelectPresenterImpl
import timeline.item.select.GetEvbeLorRows
import app.timeline.definition.LoadDefinitionUseCase
import app.timeline.definition.SaveDefinitionUseCase
import app.timeline.definition.UpdateVisibilityUseCase
import app.patient.documents.DocumentPresenter
import app.patient.documents.DocumentPresenterImpl
import app.document.types.DocumentTypesProvider
import app.di.DateFormats
import rdv.documents.TimelineItemFormPresenter
import itemform.TimelineItemFormPresenterImpl
import app.mapping.api.Transform
import app.scenes.mappers.PatientMenuItemsMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import patientdata.PatientRepository
import app.timeline.patientinfo.TimelinePatientMedicalInfoPresenter
import patient.info.PatientInfoCompletenessChecker
import patient.info.PatientInfoLoader
import patient.info.PatientInfoSaver
import app.patient.name.PatientNameProvider
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelinePresenter
import app.timeline4.GetAllTimelineItemPictures
import app.timeline.predicates.DocumentLimitPredicate
import app.timeline.predicates.IsObjectEditablePredicate
import app.timeline.predicates.TimelineItemCountPredicate
import app.rdv2.RdvTimelineLoader
import app.rdv.mapping.RdvTimeRangeFormatter
import app.timeline.removed.RemovedDocumentStorage
import app.timeline.removed.RemovedDocumentStore
import app.data2.CabinetModelRepository
import repository.DocumentRepository
import res.Strings
import Rg.TimelineSelectCarePresenter
import Rg.TimelineSelectCarePresenterImpl
import app.timeline.select.TimelineSelectConstantPresenter
import selectconstant.TimelineSelectConstantPresenterImpl
import app.services.AppServices
import settings.TimelineSettings
import minodor.SolsaBexFormPresenter
import minodor.SolsaBexFormPresenterImpl
import app.documents.share.PrepareSharedDocument
import app.timeline.signature.SignaturePresenter
import app.timeline.signature.SignaturePresenterImpl
import app.tagform.TagFormPresenter
import cabinet.settings.tags.TagsPresenter
import tags.TagsPresenterImpl
import tagsdata.LoadTagsUseCase
import timeline.usecase.CreateTagUseCase
import timeline.usecase.DeleteTagUseCase
import timeline.usecase.GetTagItemUseCase
import timeline.usecase.SetTimelineStatusUseCase
import time.DateTimeProvider
import timeline.cabinet.filter.CabinetTimelineFilterPresenterImpl
import timeline.cabinet.filter.TimelineFilterPresenter
import timelinemapping.TimelineDisplayMapper
import app.timeline.TimelineInfoMapper
import timelinemapping.TimelineItemMapper
import timelinetags.TimelineTagsCache
import app.timeline.tags.TimelineTagsLoader
import timelinetags.TimelineTagsSource
import app.usecases.DocumentIdLookupUseCase
import app.usecases.ItemEditableLoader
import app.usecases.SaveTimelineItem
import app.usecases.SyncModelsUseCase
import app.usecases.TimelineItemByIdUseCase
import app.usecases.TimelineItemDetailUseCase
import app.usecases.TimelineRowLoader
import app.usecases.VoiceMemoListUseCase
import app.zones.ZoneDisplayLoader
import timeline.filter.TimelineZoneFilterStore
import app.search3.ZoneItemsUseCase
import java.util.Locale

/**
 * Every binding here is a factory, so each get() builds a fresh presenter and nothing in this
 * module is shared between screens. The dispatcher is read from AppServices rather than resolved
 * through Koin, so replacing it means changing AppServices, not overriding a definition.
 */
val serviceModule: Module = module {
    // TimelineTagsCache.of runs on every resolution, so the cache is built per presenter, around
    // whatever TimelineTagsSource Koin returns.
    factory<PatientTimelinePresenter> {
        PatientTimelinePresenterImpl(
            get<CabinetModelRepository>(),
            get<PatientRepository>(),
            get<TimelineDisplayMapper>(),
            get<TimelineInfoMapper>(),
            get<PatientMenuItemsMapper>(),
            get<PatientNameProvider>(),
            get<TimelineTagsLoader>(),
            TimelineTagsCache.of(get<TimelineTagsSource>()),
            AppServices.dispatcher
        )
    }
    // Constructor arguments are positional and several are use cases or predicates. When
    // reordering, keep them matched to the parameter order of TimelineItemFormPresenterImpl.
    // TimelineSettings.items() is read each time a presenter is created.
    factory<TimelineItemFormPresenter> {
        TimelineItemFormPresenterImpl(
            get<Resources>(),
            get<DateTimeProvider>(),
            get<PatientRepository>(),
            get<RemovedDocumentStore>(),
            get<CabinetRepository>(),
            get<TimelineItemMapper>(),
            get<TimelineInfoMapper>(),
            get<RdvTimeRangeFormatter>(),
            get<TimelineItemDetailUseCase>(),
            get<ZoneItemsUseCase>(),
            get<TimelineTagsLoader>(),
            get<TimelineRowLoader>(),
            get<SaveTimelineItem>(),
            get<TimelineItemByIdUseCase>(),
            get<VoiceMemoListUseCase>(),
            get<DocumentIdLookupUseCase>(),
            get<GetAllTimelineItemPictures>(),
            get<ItemEditableLoader>(),
            get<SyncModelsUseCase>(),
            get<DocumentLimitPredicate>(),
            get<IsObjectEditablePredicate>(),
            get<TimelineItemCountPredicate>(),
            TimelineSettings.items(),
            AppServices.dispatcher
        )
    }
    // Three formatters are passed. One uses the default format, one uses "HH:mm:ss" with the
    // device locale at creation time, and one is an "HH:mm" formatter wrapped with
    // RoundToFiveMinutes. Their positions decide which role each one fills.
    factory<DateTimePresenter> {
        TimelineItemDateTimePresenter(
            get<DateTimeProvider>(),
            DateFormats.formatter(),
            DateFormats.formatterWithLocale("HH:mm:ss", Locale.getDefault()),
            DateFormatter(get<RoundToFiveMinutes>(), DateFormats.formatter("HH:mm")),
            get<DateParseFormatMapper>(),
            get<RdvTimelineLoader>(),
            AppServices.dispatcher
        )
    }
    // Document types come from DocumentTypesProvider, not from the repository.
    factory<DocumentPresenter> {
        DocumentPresenterImpl(
            get<PatientRepository>(),
            get<DocumentTypesProvider>(),
            AppServices.dispatcher
        )
    }
    // The cabinet timeline combines transmissions, audio and zones through separate loaders, all
    // sharing the one dispatcher.
    factory<CabinetTimelinePresenter> {
        CabinetTimelinePresenterImpl(
            get<CabinetModelRepository>(),
            get<TimelineDisplayMapper>(),
            get<ZoneItemsUseCase>(),
            get<PatientTransmissionTimelineLoader>(),
            get<CabinetAudioTimelineLoader>(),
            get<CabinetZoneLoader>(),
            AppServices.dispatcher
        )
    }
    // Resources are needed to build filter labels. The chosen zones are kept in
    // TimelineZoneFilterStore.
    factory<TimelineFilterPresenter> {
        CabinetTimelineFilterPresenterImpl(
            get<Resources>(),
            get<ZoneDisplayLoader>(),
            get<TimelineZoneFilterStore>(),
            AppServices.dispatcher
        )
    }
    factory<TimelineSelectPresenter> {
        TimelineSelectPresenterImpl(AppServices.dispatcher)
    }
    // This care picker and the constant picker below both take rows from
    // GetEvbeLorRows.
    factory<TimelineSelectCarePresenter> {
        TimelineSelectCarePresenterImpl(get<GetEvbeLorRows>(), AppServices.dispatcher)
    }
    factory<TimelineSelectConstantPresenter> {
        TimelineSelectConstantPresenterImpl(get<GetEvbeLorRows>(), AppServices.dispatcher)
    }
    factory<CreationPresenter> {
        DefaultCreationPresenter(get<SaveTimelineItem>(), AppServices.dispatcher)
    }
    // DateFormats.formatter() is used with its default pattern here.
    factory<PatientInfosPresenter> {
        TimelinePatientMedicalInfoPresenter(
            get<PatientNameProvider>(),
            get<PatientInfoLoader>(),
            get<PatientInfoSaver>(),
            get<PatientInfoCompletenessChecker>(),
            get<DateTimeProvider>(),
            DateFormats.formatter(),
            AppServices.dispatcher
        )
    }
    // The decoder output goes through the tint transformation before it reaches the presenter.
    factory<SignaturePresenter> {
        SignaturePresenterImpl(
            DateFormats.formatter(),
            // decoded bitmap is tinted white (-1)
            Transform.compose(get<FileBitmapDecoder>(), TintTransformation.withColor(-1)),
            get<BitmapToFileEncoder>(),
            AppServices.dispatcher
        )
    }
    factory<AboutRowsPresenter> {
        AboutRowsPresenterImpl(AppServices.dispatcher)
    }
    factory<NorvoTiaPresenter> {
        NorvoTiaPresenterImpl(get<LoadCaresUseCase>(), AppServices.dispatcher)
    }
    factory<TagsPresenter> {
        TagsPresenterImpl(get<LoadTagsUseCase>(), AppServices.dispatcher)
    }
    // enable() and disable() are passed one after the other. If they share a type, swapping them
    // still compiles but reverses the status change.
    factory<SolsaBexTagPresenter> {
        TagFormPresenter(
            get<TimelineTagsLoader>(),
            get<GetTagItemUseCase>(),
            get<DeleteTagUseCase>(),
            SetTimelineStatusUseCase.enable(),
            SetTimelineStatusUseCase.disable(),
            get<CreateTagUseCase>(),
            TimelineSettings.tags(),
            AppServices.dispatcher
        )
    }
    // This presenter and EvbeLorFormPresenter each call TimelineSettings.definitions()
    // separately when they are created.
    factory<SolsaBexFormPresenter> {
        SolsaBexFormPresenterImpl(
            get<Resources>(),
            get<SaveDefinitionUseCase>(),
            get<UpdateVisibilityUseCase>(),
            get<LoadDefinitionUseCase>(),
            TimelineSettings.definitions(),
            AppServices.dispatcher
        )
    }
    factory<ConstantsHistoryPresenter> {
        ConstantsHistoryPresenterImpl(get<LoadAvailableConstantsUseCase>(), AppServices.dispatcher)
    }
    // Singular "Constant" history. ConstantsHistoryPresenter above is a different binding.
    factory<ConstantHistoryPresenter> {
        ConstantHistoryPresenterImpl(
            get<CabinetModelRepository>(),
            get<TimelineDisplayMapper>(),
            get<TimelinePageLoader>(),
            AppServices.dispatcher
        )
    }
    factory<EvbeLorFormPresenter> {
        EvbeLorFormPresenterImpl(
            get<UpdateVisibilityUseCase>(),
            TimelineSettings.definitions(),
            AppServices.dispatcher
        )
    }
    // The date pattern comes from a string resource, formatted with "dd/MM/yyyy" and "HH:mm" as
    // arguments. It is read once, when the presenter is built, so a resource change only applies
    // to presenters created afterwards.
    factory<DocumentsCarouselPresenter> {
        DefaultDocumentsCarouselPresenter(
            get<RemovedDocumentStore>(),
            get<DocumentRepository>(),
            get<PatientRepository>(),
            MultiFormatDateParser(
                get<Resources>().getString(Strings.date_time_pattern, "dd/MM/yyyy", "HH:mm")
            ),
            get<PrepareSharedDocument>(),
            AppServices.dispatcher
        )
    }
    // This is a factory, so the form presenter and the carousel presenter each get their own
    // RemovedDocumentStorage, built over the SharedPreferences binding.
    factory<RemovedDocumentStore> {
        RemovedDocumentStorage(get<SharedPreferences>())
    }
}
