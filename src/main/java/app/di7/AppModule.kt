/*
 * Registers Koin factory definitions for patient, document, scan, search, location, coverage and
 * appointment use cases. There are two independent entry points: invoking the object runs
 * configure, which adds definitions to a module the caller supplies. The module property is a
 * separately built Koin module holding the appointment and prescription loaders. Every
 * registration is a factory, and most objects receive AppServices.secondaryService as their
 * dispatcher. Constructor dependencies are pulled with get(), either by inferred or explicit class
 * or by a qualifier name. They are resolved only when an instance is built, so registration order
 * inside a module does not matter. Each looked-up type must still be defined somewhere in the same
 * Koin context, or the lookup fails when the instance is built.
 */
package app.di7

import app.image.UrlCanonicalMapper
import app.amc.usecase.ClearAttestationAmcSupport
import app.amc.usecase.GetAmcSupport
import app.amc.usecase.IsAmcSupportFilled
import app.amc.AmcSaveUseCase
import app.amc.query.AmcSupportLoader
import app.mimezo.CabinetRallenoCheckUseCase
import app.invoice3.PrefillDraftFromRallenoData
import app.amc.usecase.UpdateAmcSupport
import app.amo.AmoListLoader
import amo.usecases.GetSupportedAmoCoverages
import app.mimezo.ZoneLabelUseCase
import app.amo.AmoRightsResolver
import app.mimezo.BirthdayWarningUseCase
import app.draft.DraftMetadataLoader
import app.mimezo.DocumentSaveUseCase
import app.mimezo.PatientChangeCheck
import app.mimezo.RallenoClearUseCase
import app.search3.CityLocalityRowUseCase
import app.cabinet.usecase.PatientContactRowsUseCase
import documents.GenericDocumentCopier
import app.search3.CabinetNameUseCase
import document.scan.DocumentCropper
import app.documents.share.ContentUriCopier
import app.documents.share.DocumentAvailabilityCheck
import app.documents.share.DocumentDeleter
import app.documents.share.DocumentImageLoader
import app.documents.share.DocumentInfoLoader
import app.documents.share.DocumentScanResizer
import app.documents.share.DocumentScanToFile
import app.documents.share.DocumentSectionsLoader
import documents.GenericDocumentListProvider
import app.documents.share.PrepareSharedDocument
import app.scan.ResolveInitialRotation
import amc.draft.AmcForbiddenChecker
import amc.draft.AmcSupportTypeUpdater
import amc.draft.AmoEligibilityChecker
import app.amo.support.AmoSupportLoader
import app.amo.support.AmoSupportUpdateLoader
import app.cabinet.usecase.CreatePatientContactUseCase
import app.cabinet.usecase.DiscardDraftUseCase
import app.draft.DraftMetadataUpdater
import app.mimezo.PatientContactUpdateUseCase
import app.mimezo.PatientFetchUseCase
import app.support.SupportSaveUseCase
import document.scan.DocumentEdgeDetector
import app.home.documents.JalreLioLoader
import app.documents.share.ScannedImageLoader
import app.location.ClearLocalImageUseCase
import app.amo.GetAmoCoverages
import app.search3.LocalityRowsUseCase
import amo.usecases.MergeMelviRelLabel
import app.location.usecase.TrackCurrentLocation
import app.location.TrackCurrentPosition
import app.search3.ZoneItemsUseCase
import org.koin.core.module.Module
import app.sync.transform.SendStateResolver
import app.bridge.mapper.CabinetPatientMapper
import app.patient.parse.PatientBundleParser
import com.dornebex.albusair.mappers.models.documents.FileToAlbusDocumentFileExceptionMapper
import app.documents7.DocumentTypeDetector
import app.schedule.IsNotUnknownTypePredicate
import app.ralleno.validation.RallenoSetMatcher
import app.validation.patient.RequiredFieldsValidator
import amc.validation.AmcSupportValidator
import app.cache.SingleObjectCache
import app.documents7.DocumentDataMapper
import app.documents7.DocumentFileMapper
import amc.AmcDataMapper
import app.mapping.PatientContactMapper
import app.document.mappers.DocumentToNatureMapper
import app.document.predicates.PaperSendStatePredicate
import app.prescriber.display.PrescriberNameMapper
import app.di.retyped
import app.files.UniqueDirFileProvider
import text.format.SlugFormatter
import app.mimezo.PatientContactFetchUseCase
import app.mimezo.PatientUpdateUseCase
import app.patient.detail2.CaregiverContactsLoader
import app.patient.detail2.GetLatLngFromAddress
import app.patient.detail2.GetPatientAddress
import app.patient.detail2.GetPatientAmc
import app.patient.detail2.GetPatientAmo
import app.patient.detail2.PatientDetailsLoader
import app.patient.detail2.PatientDraftCreator
import app.patient.detail2.PatientHeaderLoader
import app.patient.detail2.PatientVCardExport
import app.patient.detail2.RelativeContactsLoader
import app.patient.detail2.TeleconsultationLauncher
import cabinet.document.AddPatientDocument
import app.patientfilter.FilterOptionsUseCase
import app.patientfilter.LoadFilterStateUseCase
import app.patientfilter.SaveFilterStateUseCase
import app.patient.name.PatientNameProvider
import app.patient.filter.FilterStatusUseCase
import app.patient.filter.HasPatientsUseCase
import app.patient.filter.PatientSearchUseCase
import app.patient.save.SavePatientInteractor
import app.mimezo.SavePatientUseCase
import app.rdv.usecases.CheckCabinetAbsence
import app.rdv.usecases.LoadLocalPatientRdvs
import app.rdv.usecases.LoadRemotePatientRdvs
import app.documents5.DocumentListUseCase
import prescription.documents.PrescriptionDocumentsUseCase
import app.scan.ProcessDocumentImage
import app.scan.ProcessHdDocumentImage
import app.scan.SaveDocumentToDatabase
import app.scan.ReportImageSaved
import app.search3.PrescriberItemsUseCase
import app.sections.CabinetSectionUseCase
import app.documents.share.DocumentScanWithDefaults
import amo.usecases.GetMelviRelLabel
import analytics.Analytics
import analytics.Breadcrumbs
import android.content.res.Resources
import app.cache.Cache
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.di.DateFormats
import app.prescription.mapping.PrescriptionTitleResolver
import app.rdv.mapping.NgapLabelMapper
import app.rdv2.RdvTimelineLoader
import app.scenes.usecases.AssociatedHpResolver
import app.scenes.usecases.PatientRdvDraftCreator
import app.scenes.usecases.PersonalRdvDraftCreator
import app.scenes.usecases.PrescriptionListLoader
import app.scenes.usecases.RdvDraftFromCabinet
import app.scenes.usecases.RdvLoader
import app.scenes.usecases.RdvSubmitUseCase
import app.scenes.usecases.RdvUpdater
import app.scenes.usecases.ZoneSubtitleProvider
import app.services.AppServices
import app.zone.resolver.ZoneResolver
import app.time.DateTimeProvider
import permissions.RightsDecider
import prescription.mapping.PrescriptionAtlStatusMapper
import syderia.PrescriptionLabelFormatter
import app.draft.errors.ErrorRepository
import app.validation.AppointmentError
import org.koin.core.qualifier.named
import app.validation.RdvValidator
import java.util.UUID
import org.koin.dsl.module

/**
 * Implementing the function type (Module) -> Unit lets the object be called or passed wherever a
 * module-configuring function is expected. Calling it adds only the configure definitions; the
 * module property declared below is not included and has to be loaded on its own.
 */
object AppModule : (Module) -> Unit {
    /**
     * Delegates straight to configure, so calling the object and calling configure directly
     * register exactly the same definitions.
     */
    override fun invoke(module: Module) {
        configure(module)
    }

    // Every entry is a factory: a new instance is built on each lookup.
    fun configure(module: Module) {
        // AppServices.secondaryService is read inside the lambda, so its current value is taken
        // each time an instance is built, not once at registration. The unnamed get() is inferred
        // by Koin from the type of the constructor's first parameter.
        module.factory { HasPatientsUseCase(get(), dispatcher = AppServices.secondaryService) }
        // Passing definition as a named argument registers an existing definition value instead of
        // an inline lambda. Koin invokes it on each lookup just like the lambdas around it.
        module.factory(definition = PatientSearchUseCaseFactory)
        module.factory { FilterStatusUseCase(get(), userRepository = get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = FilterOptionsFactory)
        module.factory { LoadFilterStateUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory { SaveFilterStateUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = CabinetSectionUseCaseFactory)
        // The explicit type argument fixes the second lookup to SlugFormatter. The first get() is
        // inferred from the constructor, and the dispatcher is passed positionally, so all three
        // must stay in constructor order.
        module.factory { PatientNameProvider(get(), get<SlugFormatter>(), AppServices.secondaryService) }
        module.factory(definition = PatientHeaderLoaderFactory)
        module.factory { GetLatLngFromAddress(get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = GetPatientAddressFactory)
        module.factory { PatientDraftCreator(get(), draftRepository = get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = PatientDetailsLoaderFactory)
        module.factory(definition = RelativeContactsLoaderFactory)
        module.factory(definition = CaregiverContactsLoaderFactory)
        module.factory(definition = GetPatientAmoFactory)
        module.factory(definition = GetPatientAmcFactory)
        module.factory(definition = PatientVCardExportFactory)
        module.factory(definition = TeleconsultationLauncherFactory)
        module.factory(definition = JalreLioLoaderFactory)
        module.factory(definition = LoadLocalPatientRdvsFactory)
        // This constructor calls its dispatcher parameter ioDispatcher, so the named argument must
        // use that name rather than dispatcher.
        module.factory { CheckCabinetAbsence(get(), ioDispatcher = AppServices.secondaryService) }
        module.factory(definition = LoadRemotePatientRdvsFactory)
        module.factory(definition = DocumentSectionsLoaderFactory)
        module.factory(definition = DocumentImageLoaderFactory)
        module.factory(definition = DocumentInfoLoaderFactory)
        module.factory(definition = PrepareSharedDocumentFactory)
        module.factory(definition = ReportImageSavedFactory)
        module.factory(definition = DocumentScanToFileFactory)
        // Two classes are named ScannedImageLoader here: the imported one from app.documents.share
        // and app.documents7.ScannedImageLoader. The fully qualified type argument makes this
        // lookup resolve the documents7 class, not the imported one.
        module.factory { DocumentScanWithDefaults(get(), get<app.documents7.ScannedImageLoader>(), AppServices.secondaryService) }
        module.factory { ResolveInitialRotation(get(), dispatcher = AppServices.secondaryService) }
        // UniqueDirFileProvider.imagesProvider() is called every time this factory runs, rather
        // than being looked up through Koin. The mapper and the type detector are fetched by
        // explicit class.
        module.factory { ProcessDocumentImage(UniqueDirFileProvider.imagesProvider(), get(), get<FileToAlbusDocumentFileExceptionMapper>().retyped(), get<DocumentTypeDetector>(), AppServices.secondaryService) }
        module.factory { DocumentDeleter(get(), changeNotifier = get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = DocumentAvailabilityCheckFactory)
        // Takes no dependencies, so each lookup simply constructs a new mapper.
        module.factory { UrlCanonicalMapper() }
        // Uses the same images provider call as ProcessDocumentImage, again evaluated once per
        // built instance.
        module.factory { ContentUriCopier(get(), UniqueDirFileProvider.imagesProvider(), AppServices.secondaryService) }
        module.factory { DocumentScanResizer(get(), get(), get<app.documents7.ScannedImageLoader>(), AppServices.secondaryService) }
        module.factory { ProcessHdDocumentImage(get(), dispatcher = AppServices.secondaryService) }
        // The five leading get() calls are inferred from the constructor's parameter types, so
        // their positions must match it. ProcessDocumentImage and ProcessHdDocumentImage resolve
        // through the factories registered above. As a result, each new SaveDocumentToDatabase
        // gets its own new pair of image processors.
        module.factory { SaveDocumentToDatabase(get(), get(), get(), get(), get(), get<SendStateResolver>(), get<DocumentDataMapper>(), get<DocumentFileMapper>().retyped(), get<ProcessDocumentImage>(), get<ProcessHdDocumentImage>(), AppServices.secondaryService) }
        // formatterFor is called with no pattern here, so the default that DateFormats defines
        // applies. PrefillDraftFromRallenoData and RdvTimelineLoader pass explicit patterns
        // instead.
        module.factory { DocumentListUseCase(get(), DateFormats.formatterFor(), get<DocumentToNatureMapper>(), get<PaperSendStatePredicate>(), AppServices.secondaryService) }
        module.factory { PrescriptionDocumentsUseCase(get(), get(), get(), DateFormats.formatterFor(), get<PrescriberNameMapper>(), get<DocumentToNatureMapper>(), get<PaperSendStatePredicate>(), get<PrescriptionTitleResolver>().retyped(), AppServices.secondaryService) }
        // userStateDecider and featureStateDecider both use a bare get(); Koin tells them apart
        // only by the declared type of each constructor parameter.
        module.factory { GenericDocumentListProvider(get(), userStateDecider = get(), featureStateDecider = get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = GenericDocumentCopierFactory)
        module.factory(definition = DocumentEdgeDetectorFactory)
        module.factory { DocumentCropper(get(), dispatcher = AppServices.secondaryService) }
        module.factory { CabinetNameUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = PrescriberItemsUseCaseFactory)
        module.factory(definition = CityLocalityItemsUseCaseFactory)
        module.factory { ZoneItemsUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory { TrackCurrentLocation(get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = TrackCurrentPositionFactory)
        module.factory(definition = LocalityRowsUseCaseFactory)
        module.factory(definition = CityLocalityRowUseCaseFactory)
        // GetMelviRelLabel and MergeMelviRelLabel come from the amo.usecases package, not
        // app.amo. Each import is resolved by its full package.
        module.factory { GetMelviRelLabel(get(), nativeToJsBridge = get(), bridgeNavigator = get(), dispatcher = AppServices.secondaryService) }
        // Takes the same dependencies as GetMelviRelLabel. Whether the two share a bridge or
        // navigator instance depends on how those types are registered, because this module only
        // asks for them.
        module.factory { MergeMelviRelLabel(get(), nativeToJsBridge = get(), bridgeNavigator = get(), dispatcher = AppServices.secondaryService) }
        module.factory { GetAmoCoverages(get(), nativeToJsBridge = get(), bridgeNavigator = get(), dispatcher = AppServices.secondaryService) }
        module.factory { AmoListLoader(get(), dispatcher = AppServices.secondaryService) }
        // Unlike the label and coverage use cases above, this one receives no nativeToJsBridge,
        // only the bridge navigator.
        module.factory { GetSupportedAmoCoverages(get(), bridgeNavigator = get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = AmoRightsResolverFactory)
        module.factory { BirthdayWarningUseCase(get(), modelResolver = get(), validator = get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = ZoneLabelUseCaseFactory)
        module.factory { DraftMetadataLoader(get(), dispatcher = AppServices.secondaryService) }
        module.factory { DraftMetadataUpdater(get(), dispatcher = AppServices.secondaryService) }
        module.factory { PatientFetchUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = PatientContactFetchUseCaseFactory)
        module.factory { PatientUpdateUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory { PatientContactUpdateUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory { AmoEligibilityChecker(get(), rightsDecider = get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = AmcForbiddenCheckerFactory)
        module.factory { AmcSupportTypeUpdater(get(), dispatcher = AppServices.secondaryService) }
        module.factory(definition = IsAmcSupportFilledFactory)
        module.factory { ClearAttestationAmcSupport(get(), dispatcher = AppServices.secondaryService) }
        module.factory { GetAmcSupport(get(), dispatcher = AppServices.secondaryService) }
        module.factory { UpdateAmcSupport(get(), dispatcher = AppServices.secondaryService) }
        module.factory { AmoSupportLoader(get(), dispatcher = AppServices.secondaryService) }
        module.factory { AmoSupportUpdateLoader(get(), dispatcher = AppServices.secondaryService) }
        module.factory { AmcSupportLoader(get(), modelResolver = get(), dispatcher = AppServices.secondaryService) }
        // The pattern reads a four-digit year, two-digit month and day, a literal T, then 24-hour
        // time to whole seconds, with no fraction or zone offset. Text with milliseconds or an
        // offset will not match it.
        module.factory { PrefillDraftFromRallenoData(get(), get(), get(), get(), get(), get<CabinetPatientMapper>(), get<PatientBundleParser>(), DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss"), AppServices.secondaryService) }
        module.factory { CabinetRallenoCheckUseCase(get(), dispatcher = AppServices.secondaryService) }
        // Stored and read card data match when their fields agree; the card itself may differ by its rights date.
        module.factory {
            // Wraps a ModelDiffPredicate into a predicate over a pair of nullable Realm models. If
            // either side is null, including both, the result is false. Because && short-circuits,
            // diff.apply is never called with a null model.
            val same = { diff: sync.rules.ModelDiffPredicate ->
                predicate.Predicate.fromBlock<Pair<io.realm.RealmModel?, io.realm.RealmModel?>> { (a, b) -> a != null && b != null && diff.apply(a to b) }
            }
            // The matcher takes the strict predicate first and the rights-date-tolerant one
            // second. Both are positional, so swapping them would swap which comparison the
            // matcher uses for each role.
            RallenoSetMatcher(get(), same(sync.rules.ModelDiffPredicate.createDefault()), same(sync.rules.ModelDiffPredicate.ignoringRightDate()))
        }
        // IsNotUnknownTypePredicate and RequiredFieldsValidator are constructed directly, not
        // looked up, so each build gets new ones. The error repository is found by the qualifier
        // "error_repository_patient"; a definition under any other name will not satisfy this
        // lookup.
        module.factory { SavePatientUseCase(get(), get(), get(), get(), IsNotUnknownTypePredicate(), get<RallenoSetMatcher>(), RequiredFieldsValidator(), get<AmcSupportValidator>(), get(named("error_repository_patient")), get<SingleObjectCache>(), AppServices.secondaryService) }
        // Shares the predicate, the AMC validator, the patient error repository qualifier and the
        // cache type with SavePatientUseCase. It takes neither the Raleno matcher nor the
        // required-fields validator.
        module.factory { SavePatientInteractor(get(), IsNotUnknownTypePredicate(), get<AmcSupportValidator>(), get(named("error_repository_patient")), get<SingleObjectCache>(), AppServices.secondaryService) }
        module.factory { SupportSaveUseCase(get(), draftRepository = get(), dispatcher = AppServices.secondaryService) }
        // Builds its own IsNotUnknownTypePredicate, as the patient save use cases do, and fetches
        // the validator and mapper by explicit class.
        module.factory { AmcSaveUseCase(get(), IsNotUnknownTypePredicate(), get<AmcSupportValidator>(), get<AmcDataMapper>(), AppServices.secondaryService) }
        // The two leading get() calls are inferred by parameter type; the contact mapper is named
        // explicitly.
        module.factory { PatientContactRowsUseCase(get(), get(), get<PatientContactMapper>(), AppServices.secondaryService) }
        module.factory { CreatePatientContactUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory { DiscardDraftUseCase(get(), dispatcher = AppServices.secondaryService) }
        // This registers the imported app.documents.share.ScannedImageLoader. That class in turn
        // depends on the app.documents7 class of the same simple name, which is why the inner
        // lookup is fully qualified.
        module.factory { ScannedImageLoader(get(), get<app.documents7.ScannedImageLoader>(), AppServices.secondaryService) }
        module.factory { ClearLocalImageUseCase(get(), dispatcher = AppServices.secondaryService) }
        module.factory { AddPatientDocument(get(), analytics = get(), dispatcher = AppServices.secondaryService) }
        module.factory { PatientChangeCheck(get(), modelResolver = get(), rallenoRepository = get(), dispatcher = AppServices.secondaryService) }
        module.factory { RallenoClearUseCase(get(), dispatcher = AppServices.secondaryService) }
        // The two inferred lookups come first, followed by the explicitly typed SendStateResolver.
        // Positions must follow the constructor.
        module.factory { DocumentSaveUseCase(get(), get(), get<SendStateResolver>(), AppServices.secondaryService) }
    }

    // Chaque définition est une fabrique : une nouvelle instance à chaque résolution.
    val module: Module = module {
        // Starts the standalone module. Lookups here use the explicit get(class, qualifier,
        // parameters) form with no qualifier and no parameters. The idFactory lambda runs each
        // time the creator needs an id, so every call yields a new random UUID string rather than
        // one fixed at construction.
        factory<PatientRdvDraftCreator> {
            // Positional arguments here must stay in constructor order. idFactory is named but sits
            // in its own slot, which lets the positional argument after it compile; moving it breaks
            // that.
            PatientRdvDraftCreator(
                get(CabinetRepository::class, null, null),
                get(DateTimeProvider::class, null, null),
                idFactory = { UUID.randomUUID().toString() },
                AppServices.secondaryService
            )
        }

        // Takes HpExecuteRepository in addition to the cabinet repository and time provider, in
        // that positional order. Like the patient variant, it draws a new random UUID on each id
        // request.
        factory<PersonalRdvDraftCreator> {
            // Same rule as above: idFactory must stay in its constructor slot for the trailing
            // positional argument to compile.
            PersonalRdvDraftCreator(
                get(CabinetRepository::class, null, null),
                get(HpExecuteRepository::class, null, null),
                get(DateTimeProvider::class, null, null),
                idFactory = { UUID.randomUUID().toString() },
                AppServices.secondaryService
            )
        }

        // modelResolver and draftRepository are two different repository classes. Named arguments
        // keep them from being confused even though both are repositories.
        factory<RdvDraftFromCabinet> {
            RdvDraftFromCabinet(
                modelResolver = get(CabinetModelRepository::class, null, null),
                draftRepository = get(CabinetRepository::class, null, null),
                dispatcher = AppServices.secondaryService
            )
        }

        // Takes only the cabinet repository and the dispatcher, both passed by name.
        factory<RdvLoader> {
            RdvLoader(
                repository = get(CabinetRepository::class, null, null),
                dispatcher = AppServices.secondaryService
            )
        }

        // Both arguments are positional, so they must match the constructor's order: repository
        // first, dispatcher second.
        factory<RdvUpdater> {
            RdvUpdater(get(CabinetRepository::class, null, null), AppServices.secondaryService)
        }

        // Resources is looked up from Koin like any other dependency, so an android Resources
        // definition must be available when this factory runs.
        factory<ZoneSubtitleProvider> {
            ZoneSubtitleProvider(
                draftRepository = get(CabinetRepository::class, null, null),
                defaultZoneResolver = get(ZoneResolver::class, null, null),
                resources = get(Resources::class, null, null),
                dispatcher = AppServices.secondaryService
            )
        }

        // The rights decider and cabinet model repository are resolved on each build, along with
        // the dispatcher.
        factory<AssociatedHpResolver> {
            AssociatedHpResolver(
                rightsDecider = get(RightsDecider::class, null, null),
                modelResolver = get(CabinetModelRepository::class, null, null),
                dispatcher = AppServices.secondaryService
            )
        }

        // Koin keys definitions by class and qualifier, and the AppointmentError type argument is
        // erased at runtime. The name "error_repository_rdv" is therefore what separates this
        // repository from the patient one. RdvValidator is built fresh for each submit use case.
        factory<RdvSubmitUseCase> {
            RdvSubmitUseCase(
                repository = get(CabinetRepository::class, null, null),
                rdvValidator = RdvValidator(),
                errorRepository = get<ErrorRepository<AppointmentError>>(named("error_repository_rdv")),
                cache = get(Cache::class, null, null),
                analytics = get(Analytics::class, null, null),
                originTracker = get(Breadcrumbs::class, null, null),
                dispatcher = AppServices.secondaryService
            )
        }

        // All six dependencies are looked up by class with no qualifier and passed by name, so the
        // argument order here is free.
        factory<PrescriptionListLoader> {
            PrescriptionListLoader(
                prescriptionRepository = get(PrescriptionDao::class, null, null),
                ngapRepository = get(NgapRuleRepository::class, null, null),
                subtitleProducer = get(PrescriptionLabelFormatter::class, null, null),
                ngapNameResolver = get(NgapLabelMapper::class, null, null),
                periodResolver = get(PrescriptionTitleResolver::class, null, null),
                statusResolver = get(PrescriptionAtlStatusMapper::class, null, null),
                dispatcher = AppServices.secondaryService
            )
        }

        // Fabrique multi-instance du `RdvTimelineLoader`.
        factory<RdvTimelineLoader> {
            // The pattern yields a two-digit day, month and four-digit year, then a comma and a
            // 24-hour hour and minute. Seconds are not included.
            RdvTimelineLoader(
                resources = get(Resources::class, null, null),
                rdvRepository = get(RdvDao::class, null, null),
                dateFormatter = DateFormats.formatterFor("dd/MM/yyyy, HH:mm"),
                dispatcher = AppServices.secondaryService
            )
        }
    }
}
