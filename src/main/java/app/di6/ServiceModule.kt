/*
 * Declares two Koin modules that wire presenters to their collaborators. serviceModule is filled
 * by ServiceModuleDefinition, whose nested function objects each build one prescriber or cabinet
 * presenter from a Scope and are registered as factories. serviceModule2 uses the module DSL
 * lambda for the timeline, document, tag, signature and patient-info presenters. Each factory
 * resolves its collaborators through Koin only when a presenter is requested, so every get returns
 * a new presenter, and a missing definition surfaces at that moment rather than when the module
 * loads. Every presenter constructed here takes AppServices.primaryService as its final argument,
 * and the only single in the file is TimelineZoneFilterStore.
 */
package app.di6

import app.di.retyped
import app.cabinet.CabinetNameLoader
import app.cabinet.view.CabinetDetailView
import app.cabinet.view.ShowPrescriberPresenter
import com.dornebex.albusair.deciders.feature.FeatureDecider
import prescriber3.PrescriberDirectoryPresenter
import prescriber3.PrescriberDirectoryView
import app.prescriber.display.CabinetObjMapper
import app.prescriber2.PrescriberFilter
import app.location.ZalviNexUseCase
import app.permission.CabinetFeatureDecider
import predicate.Predicate
import prescriber.usecases.GetPrescriber
import prescriber.usecases.SavePrescriber
import prescriber.usecases.SavePrescriberState
import prescriber.usecases.SearchMelvevan
import app.prescriber.add.AddPrescriberPresenter
import app.prescriber.add.AddPrescriberPresenterImpl
import prescriber4.PrescriberRepository
import app.prescriber3.EditPrescriberContract
import app.prescriber3.EditPrescriberPresenter
import app.prescriber.form.PrescriberFormPresenter
import app.prescriber.form.PrescriberPresenter
import app.prescriber.list.MelvevanListPresenter
import app.prescriber.list.MelvevanPresenter
import prescriber.mapping.PrescriberAddressLoader
import prescriber.mapping.PrescriberDetailsMapper
import prescriber.mapping.PrescriberDraftSaver
import app.melvevan.LoadMelvevanUseCase
import permissions.RightsDecider
import app.search3.CityLocalityItemsUseCase
import app.search3.CabinetNameUseCase
import app.services.AppServices
import app.prescriber.ixrerix.CabinetPrescriberListUseCase
import app.prescriber.ixrerix.PrescriberSearchUseCase
import app.prescriber.ixrerix.IxreRixMelvevan
import app.media.DebouncingUseCase
import app.media.UseCase
import app.validation.SimpleValidator
import app.draft.errors.ErrorRepository
import app.validation.PrescriberError
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.module.Module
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
import cabinet.timeline2.PrescriptionListPresenter
import norvotia.NorvoTiaPresenter
import norvotia.SolsaBexCaresPresenter
import timeline.TimelineItemsLoader
import documents.carousel.DefaultDocumentsCarouselPresenter
import documents.carousel.DocumentsCarouselPresenter
import com.dornebex.albusair.scenes.home.setting.timeline.form.tag.SolsaBexTagPresenter
import app.timeline.TimelineItemMapper2
import app.timeline.TimelineDisplayDecider
import timeline.usecases.TimelineTagsUseCase
import timeline.usecases.TimelineUseCase
import com.dornebex.albusair.scenes.timeline.patient.infos.PatientInfosPresenter
import app.timeline.constanthistory.ConstantHistoryPresenter
import app.timeline.constanthistory.TimelineConstantsHistoryDetailsPresenter
import timeline.batch.TimelinePageLoader
import app.timeline.constants2.LoadAvailableConstantsUseCase
import app.timeline.constants.ConstantsHistoryPresenter
import app.timeline.constants.ConstantsHistoryPresenterImpl
import app.creation.CreationPresenter
import app.creation.DefaultCreationPresenter
import app.date.DateFormatter
import app.date.DateParseFormatMapper
import app.date.RoundToFiveMinutes
import app.date.MultiFormatDateParser
import app.timeline.datetime.DateTimePresenter
import app.timeline.datetime.TimelineItemDateTimePresenter
import evbelor.EvbeLorFormPresenter
import evbelor.EvbeLorFormPresenterImpl
import app.timeline.select.TimelineSelectPresenter
import timeline.item.select.GetEvbeLorRows
import app.timeline.definition.LoadDefinitionUseCase
import app.timeline.definition.SaveDefinitionUseCase
import app.timeline.definition.UpdateVisibilityUseCase
import app.patient.documents.DocumentPresenter
import app.patient.documents.DocumentPresenterImpl
import app.document.types.DocumentTypesProvider
import app.di.DateFormats
import rdv.documents.TimelineItemFormPresenter
import rdv.documents.DocumentsPresenter
import app.mapping.api.Transform
import app.mapping.api.Transform.Combinators.compose
import app.mapping.api.Transform.Combinators.requireNonNull
import app.scenes.mappers.PatientMenuItemsMapper
import app.documents8.DocumentRepository as DocumentDraftRepository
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
import app.data2.DocumentRepository
import res.Strings
import Rg.TimelineSelectCarePresenter
import Rg.TimelineSelectCarePresenterImpl
import app.timeline.select.TimelineSelectConstantPresenter
import app.timeline.validation.CabinetDetailsValidator
import app.timeline.validation.TimelineContentValidator
import app.timeline.validation.TimelineVisibilityValidator
import minodor.SolsaBexFormPresenter
import app.documents.share.PrepareSharedDocument
import app.timeline.signature.SignaturePresenter
import app.timeline.signature.SignaturePresenterImpl
import app.tagform.TagFormPresenter
import cabinet.settings.tags.TagsPresenter
import cabinet.settings.tags.SettingsTagsPresenter
import timeline.usecase.CreateTagUseCase
import timeline.usecase.DeleteTagUseCase
import timeline.usecase.GetTagItemUseCase
import timeline.usecase.SetTimelineStatusUseCase
import app.time.DateTimeProvider
import timeline.cabinet.filter.SelectCabinetTimelineFilterPresenter
import timeline.cabinet.filter.TimelineFilterPresenter
import app.timeline.TimelineInfoMapper
import app.timeline.tags.TimelineTagsLoader
import app.usecases.DocumentIdLookupUseCase
import app.usecases.ItemEditableLoader
import app.usecases.SaveTimelineItem
import app.usecases.SyncModelsUseCase
import app.usecases.TimelineItemByIdUseCase
import app.usecases.TimelineItemDetailUseCase
import app.usecases.TimelineRowLoader
import app.usecases.VoiceMemoListUseCase
import app.zones.ZoneDisplayLoader
import timeline.filter.SharedPrefsTimelineZoneFilterStore
import timeline.filter.TimelineZoneFilterStore
import app.search3.ZoneItemsUseCase
import java.util.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * serviceModule is evaluated once, from ServiceModuleDefinition, with createdAtStart false.
 */
public val serviceModule: Module = module(false, ServiceModuleDefinition)

/**
 * Function object that module(false, …) invokes once with the new Module, and its invoke registers
 * the nested factories. The nested objects never read their ParametersHolder, so any parameters
 * passed at get time are ignored.
 */
internal object ServiceModuleDefinition : (Module) -> Unit {

    // Builds MelvevanListPresenter for the MelvevanPresenter binding. CabinetObjMapper is
    // passed without a cast. The four use cases are each cast to UseCase, so a resolved object of
    // another type fails with ClassCastException only when this factory runs, and a swap between
    // two of them compiles unnoticed.
    object RemoteServiceFactory : (Scope, ParametersHolder) -> MelvevanPresenter {
        /**
         * Each collaborator is resolved by class with no qualifier and no parameters. A
         * factory-scoped dependency is therefore built anew for each presenter, while a
         * single-scoped one is shared.
         */
        override fun invoke(factory: Scope, params: ParametersHolder): MelvevanPresenter {
            return MelvevanListPresenter(
                factory.get(CabinetObjMapper::class, null, null),
                factory.get(CabinetPrescriberListUseCase::class, null, null),
                factory.get(PrescriberSearchUseCase::class, null, null),
                factory.get(IxreRixMelvevan::class, null, null),
                factory.get(ZalviNexUseCase::class, null, null),
                AppServices.primaryService
            )
        }
    }

    // Builds ShowPrescriberPresenter for the CabinetDetailView binding. Its arguments are
    // positional: the two deciders, then the name loader, details mapper, address loader and draft
    // saver. The order here must match the constructor's parameter list.
    object ReportServiceFactory : (Scope, ParametersHolder) -> CabinetDetailView {
        override fun invoke(factory: Scope, params: ParametersHolder): CabinetDetailView {
            return ShowPrescriberPresenter(
                factory.get(CabinetFeatureDecider::class, null, null) as CabinetFeatureDecider,
                factory.get(RightsDecider::class, null, null) as RightsDecider,
                factory.get(CabinetNameLoader::class, null, null),
                factory.get(PrescriberDetailsMapper::class, null, null),
                factory.get(PrescriberAddressLoader::class, null, null),
                factory.get(PrescriberDraftSaver::class, null, null),
                AppServices.primaryService
            )
        }
    }

    // Builds AddPrescriberPresenterImpl from GetPrescriber and SavePrescriberState.
    // ProfileServiceFactory below resolves the same two use cases and adds CabinetNameLoader, so
    // the add and edit screens read and save prescriber state through the same definitions.
    object SyncServiceFactory : (Scope, ParametersHolder) -> AddPrescriberPresenter {
        override fun invoke(factory: Scope, params: ParametersHolder): AddPrescriberPresenter {
            return AddPrescriberPresenterImpl(
                factory.get(GetPrescriber::class, null, null),
                factory.get(SavePrescriberState::class, null, null),
                AppServices.primaryService
            )
        }
    }

    object ProfileServiceFactory : (Scope, ParametersHolder) -> EditPrescriberContract {
        override fun invoke(factory: Scope, params: ParametersHolder): EditPrescriberContract {
            // Each edit presenter gets its own resolution of the two prescriber use cases. Whether
            // those objects are shared with the add presenter depends on how their definitions are
            // declared, not on this call.
            return EditPrescriberPresenter(
                factory.get(GetPrescriber::class, null, null),
                factory.get(SavePrescriberState::class, null, null),
                factory.get(CabinetNameLoader::class, null, null),
                AppServices.primaryService
            )
        }
    }

    // Builds PrescriberFormPresenter for the PrescriberPresenter binding. It receives two
    // checks: the resolved SimpleValidator and the shared prescriber error repository.
    // PrescriberFilter is the Predicate, not a UseCase. SearchMelvevan is the only use case
    // wrapped by debounced(). GetPrescriber, SavePrescriber and the two cabinet use cases are
    // passed directly.
    object TrackingServiceFactory : (Scope, ParametersHolder) -> PrescriberPresenter {
        override fun invoke(factory: Scope, params: ParametersHolder): PrescriberPresenter {
            // The error repository is looked up by qualifier name rather than by class, so the
            // string must match the name used where that ErrorRepository is declared. A mismatch
            // fails only when this presenter is first requested.
            return PrescriberFormPresenter(
                factory.get(CabinetFeatureDecider::class, null, null) as CabinetFeatureDecider,
                factory.get(SimpleValidator::class, null, null) as SimpleValidator,
                factory.get(PrescriberRepository::class, null, null) as PrescriberRepository,
                factory.get(FeatureDecider::class, null, null) as FeatureDecider,
                factory.get<ErrorRepository<PrescriberError>>(named("error_repository_prescriber")),
                factory.get(PrescriberFilter::class, null, null) as PrescriberFilter,
                factory.get(GetPrescriber::class, null, null),
                factory.get(SavePrescriber::class, null, null),
                factory.get(CabinetNameUseCase::class, null, null),
                factory.get(CityLocalityItemsUseCase::class, null, null),
                // the search use case is wrapped with the default debounce delay
                with(DebouncingUseCase) { (factory.get<SearchMelvevan>(SearchMelvevan::class, null, null)).create() },
                AppServices.primaryService
            )
        }
    }

    // Builds PrescriberDirectoryPresenter for the PrescriberDirectoryView binding, from
    // LoadMelvevanUseCase and the shared primaryService alone.
    object NotificationServiceFactory : (Scope, ParametersHolder) -> PrescriberDirectoryView {
        override fun invoke(factory: Scope, params: ParametersHolder): PrescriberDirectoryView {
            return PrescriberDirectoryPresenter(
                factory.get(LoadMelvevanUseCase::class, null, null),
                AppServices.primaryService
            )
        }
    }

    // Registers the six presenters above as factories under six distinct types. Every factory
    // reads primaryService from AppServices.instance when it builds, rather than resolving it
    // through factory.get.
    override fun invoke(module: Module) {
        // The nested objects hold no fields, so the same function instance is registered every
        // time this module is built. The local val only gives it a name.
        val remoteServiceFactoryFunc = RemoteServiceFactory
        // factory<T> binds the built object under the interface T. Callers must ask for
        // MelvevanPresenter; asking for MelvevanListPresenter finds no definition here.
        module.factory<MelvevanPresenter>(definition = remoteServiceFactoryFunc)

        val reportServiceFactoryFunc = ReportServiceFactory
        module.factory<CabinetDetailView>(definition = reportServiceFactoryFunc)

        val syncServiceFactoryFunc = SyncServiceFactory
        module.factory<AddPrescriberPresenter>(definition = syncServiceFactoryFunc)

        val profileServiceFactoryFunc = ProfileServiceFactory
        module.factory<EditPrescriberContract>(definition = profileServiceFactoryFunc)

        val trackingServiceFactoryFunc = TrackingServiceFactory
        // Callers ask for PrescriberPresenter, because PrescriberFormPresenter is not bound under
        // its own class in this module.
        module.factory<PrescriberPresenter>(definition = trackingServiceFactoryFunc)

        val notificationServiceFactoryFunc = NotificationServiceFactory
        module.factory<PrescriberDirectoryView>(definition = notificationServiceFactoryFunc)
    }
}

/**
 * Inside each definition, get<T>() resolves from the Scope receiver when the definition runs.
 * Because lookups are deferred, definitions may refer to types registered later in this block,
 * such as RemovedDocumentStorage at its end.
 */
val serviceModule2: Module = module {
    factory<PatientTimelinePresenter> {
        // The second argument is the app.documents8 repository written out in full, which is the
        // same type as the DocumentDraftRepository alias. The bare DocumentRepository import names
        // the app.data2 type, which the carousel presenter uses.
        PatientTimelinePresenter(
            get<CabinetModelRepository>(),
            get<app.documents8.DocumentRepository>(),
            get<TimelineItemMapper2>(),
            get<TimelineDisplayDecider>(),
            get<PatientMenuItemsMapper>(),
            get<PatientNameProvider>(),
            get<TimelineTagsUseCase>(),
            get<TimelineUseCase>(),
            AppServices.primaryService
        )
    }
    // Several arguments are use cases or predicates of the same type, so they are passed by name.
    // The validator is resolved each time a presenter is created.
    factory<DocumentsPresenter> {
        // Every argument is named, so these lines can be reordered, but each name must exist on
        // the constructor. retyped() is applied only to the TimelineInfoMapper and
        // TimelineRowLoader results. documentsSessionHolder receives a new RemovedDocumentStore
        // per presenter, because RemovedDocumentStorage is a factory.
        TimelineItemFormPresenter(
            resources = get<Resources>(),
            dateTimeProvider = get<DateTimeProvider>(),
            documentDraftRepository = get<DocumentDraftRepository>(),
            documentsSessionHolder = get<RemovedDocumentStorage>(),
            objectRepository = get<CabinetRepository>(),
            timelineItemDefinitionToCareInfoMapper = get<TimelineInfoMapper>().retyped(),
            cabinetIdToTimelineAccessTypeMapper = get<TimelineDisplayDecider>(),
            rdvToHoursMapper = get<RdvTimeRangeFormatter>(),
            isTimelineItemEditable = get<ItemEditableLoader>(),
            getZones = get<ZoneItemsUseCase>(),
            getFilterTags = get<TimelineTagsUseCase>(),
            getTimelineRow = get<TimelineRowLoader>().retyped(),
            getConstantCreationDetails = get<TimelineItemDetailUseCase>(),
            getConstantEditionDetails = get<TimelineItemByIdUseCase>(),
            getTimelinePdf = get<DocumentIdLookupUseCase>(),
            getTimelineMemo = get<VoiceMemoListUseCase>(),
            getAllTimelineItemPictures = get<GetAllTimelineItemPictures>(),
            saveTimelineItem = get<SaveTimelineItem>(),
            deleteTimelineItem = get<SyncModelsUseCase>(),
            canPatientPinItemPredicate = get<TimelineItemCountPredicate>(),
            canAddImagePredicate = get<DocumentLimitPredicate>(),
            isItemIdEditablePredicate = get<IsObjectEditablePredicate>(),
            timelineItemFormValidator = get<TimelineContentValidator>(),
            dispatcher = AppServices.primaryService
        )
    }
    factory<DateTimePresenter> {
        // Three formatters are made when the presenter is built: the default pattern, an HH:mm:ss
        // pattern using the Locale.getDefault() in force at that moment, and an HH:mm formatter
        // inside DateParseFormatMapper. MultiFormatDateParser and RoundToFiveMinutes are
        // constructed directly, so a Koin definition for either one does not reach this presenter.
        TimelineItemDateTimePresenter(
            get<DateTimeProvider>(),
            DateFormats.formatterFor(),
            DateFormats.formatterFor("HH:mm:ss", Locale.getDefault()),
            DateParseFormatMapper(MultiFormatDateParser(), DateFormats.formatterFor("HH:mm")),
            RoundToFiveMinutes(),
            get<RdvTimelineLoader>(),
            AppServices.primaryService
        )
    }
    factory<DocumentPresenter> {
        // The draft repository is the app.documents8 type, reached through the
        // DocumentDraftRepository alias.
        DocumentPresenterImpl(
            get<DocumentDraftRepository>(),
            get<DocumentTypesProvider>(),
            AppServices.primaryService
        )
    }
    factory<PrescriptionListPresenter> {
        // Callers ask for PrescriptionListPresenter. ZoneItemsUseCase is also resolved by
        // TimelineItemFormPresenter. CabinetModelRepository and TimelineItemMapper2 are also
        // resolved by the patient timeline and constant history presenters.
        CabinetTimelinePresenter(
            get<CabinetModelRepository>(),
            get<TimelineItemMapper2>(),
            get<ZoneItemsUseCase>(),
            get<CabinetZoneLoader>(),
            get<PatientTransmissionTimelineLoader>(),
            get<CabinetAudioTimelineLoader>(),
            AppServices.primaryService
        )
    }
    // A single, so one SharedPrefsTimelineZoneFilterStore exists per Koin container, and every
    // TimelineFilterPresenter built below receives that same instance. CabinetDataRepository
    // carries its full package because it is not imported.
    single<TimelineZoneFilterStore> {
        SharedPrefsTimelineZoneFilterStore(get<app.data2.CabinetDataRepository>(), get<SharedPreferences>())
    }
    factory<TimelineFilterPresenter> {
        SelectCabinetTimelineFilterPresenter(
            get<Resources>(),
            get<ZoneDisplayLoader>(),
            get<TimelineZoneFilterStore>(),
            AppServices.primaryService
        )
    }
    // This care picker and the constant picker below both take rows from
    // GetEvbeLorRows.
    factory<TimelineSelectCarePresenter> {
        TimelineSelectCarePresenterImpl(get<GetEvbeLorRows>(), AppServices.primaryService)
    }
    factory<TimelineSelectPresenter> {
        TimelineSelectConstantPresenter(get<GetEvbeLorRows>(), AppServices.primaryService)
    }
    factory<CreationPresenter> {
        // The creation presenter gets TimelineItemDetailUseCase through retyped(), while
        // TimelineItemFormPresenter receives the same use case as resolved, as
        // getConstantCreationDetails.
        DefaultCreationPresenter(get<TimelineItemDetailUseCase>().retyped(), AppServices.primaryService)
    }
    // The bound type comes from the return type of this function object rather than from a type
    // argument, so it cannot be read at this line.
    factory(definition = app.di7.PatientInfoSaverFactory)
    // DateFormats.formatterFor() is used with its default pattern here.
    factory<PatientInfosPresenter> {
        // PatientNameProvider and PatientInfoLoader pass through retyped(). PatientInfoSaver and
        // the completeness checker are passed exactly as resolved.
        TimelinePatientMedicalInfoPresenter(
            get<PatientNameProvider>().retyped(),
            get<PatientInfoLoader>().retyped(),
            get<PatientInfoSaver>(),
            get<PatientInfoCompletenessChecker>(),
            get<DateTimeProvider>(),
            DateFormats.formatterFor(),
            AppServices.primaryService
        )
    }
    factory<SignaturePresenter> {
        // The decoder chain is assembled per presenter: requireNonNull() is applied to the
        // resolved FileBitmapDecoder, and compose() then chains the tint transformation after it.
        SignaturePresenterImpl(
            DateFormats.formatterFor(),
            // decoded bitmap is tinted white (-1)
            get<FileBitmapDecoder>().requireNonNull().compose(TintTransformation.withColor(-1)),
            get<BitmapToFileEncoder>(),
            AppServices.primaryService
        )
    }
    factory<AboutRowsPresenter> {
        // Needs nothing but the dispatcher.
        AboutRowsPresenterImpl(AppServices.primaryService)
    }
    factory<NorvoTiaPresenter> {
        SolsaBexCaresPresenter(get<TimelineItemsLoader>(), AppServices.primaryService)
    }
    // As above, the bound type follows from this function object's return type.
    // SettingsTagsPresenter just below resolves TimelineTagsLoader.
    factory(definition = app.di7.TimelineTagsLoaderFactory)
    factory<TagsPresenter> {
        SettingsTagsPresenter(get<TimelineTagsLoader>(), AppServices.primaryService)
    }
    // The hide and archive use cases are passed one after the other. They share a type, so
    // swapping them still compiles but applies the other status.
    factory<SolsaBexTagPresenter> {
        // The two status use cases come from static creators rather than from Koin. Each presenter
        // therefore gets fresh ones, and no module definition can replace them.
        TagFormPresenter(
            get<TimelineTagsUseCase>(),
            get<GetTagItemUseCase>(),
            get<DeleteTagUseCase>(),
            SetTimelineStatusUseCase.createHidden(),
            SetTimelineStatusUseCase.createArchived(),
            get<CreateTagUseCase>(),
            get<CabinetDetailsValidator>(),
            AppServices.primaryService
        )
    }
    // This presenter and EvbeLorFormPresenter each resolve their own TimelineVisibilityValidator
    // when they are created.
    factory<SolsaBexFormPresenter> {
        SolsaBexFormPresenter(
            get<Resources>(),
            get<LoadDefinitionUseCase>().retyped(),
            get<SaveDefinitionUseCase>(),
            get<UpdateVisibilityUseCase>(),
            get<TimelineVisibilityValidator>(),
            AppServices.primaryService
        )
    }
    factory<ConstantsHistoryPresenter> {
        ConstantsHistoryPresenterImpl(get<LoadAvailableConstantsUseCase>(), AppServices.primaryService)
    }
    factory<ConstantHistoryPresenter> {
        TimelineConstantsHistoryDetailsPresenter(
            get<CabinetModelRepository>(),
            get<TimelineItemMapper2>(),
            get<TimelinePageLoader>(),
            AppServices.primaryService
        )
    }
    factory<EvbeLorFormPresenter> {
        // Shares SaveDefinitionUseCase and TimelineVisibilityValidator with SolsaBexFormPresenter,
        // but takes neither the load nor the visibility-update use case.
        EvbeLorFormPresenterImpl(
            get<SaveDefinitionUseCase>(),
            get<TimelineVisibilityValidator>(),
            AppServices.primaryService
        )
    }
    factory<DocumentsCarouselPresenter> {
        // Receives the app.data2 DocumentRepository alongside the app.documents8 draft repository.
        // The date pattern is the date_time_pattern string resource formatted with "dd/MM/yyyy"
        // and "HH:mm" as its two arguments; if the resource were "%1$s %2$s", DateFormatter would
        // get "dd/MM/yyyy HH:mm". The resource is read on each creation, so the pattern follows
        // the Resources current at that time.
        DefaultDocumentsCarouselPresenter(
            get<RemovedDocumentStorage>(),
            get<DocumentRepository>(),
            get<DocumentDraftRepository>(),
            DateFormatter(
                get<Resources>().getString(Strings.date_time_pattern, "dd/MM/yyyy", "HH:mm")
            ),
            get<PrepareSharedDocument>(),
            AppServices.primaryService
        )
    }
    factory<RemovedDocumentStorage> {
        // A factory, so each resolution creates a new RemovedDocumentStore over the resolved
        // SharedPreferences. The form presenter and the carousel presenter never hold the same
        // store object.
        RemovedDocumentStore(get<SharedPreferences>())
    }
}
