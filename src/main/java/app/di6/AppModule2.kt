/*
 * Declares a Koin module of factory bindings that build the presenters, mappers and helpers for
 * the prescription, AMO/AMC and invoicing bridge screens. Every binding is a factory, so each
 * resolution runs its block again and builds a new object. Each block pulls collaborators through
 * get() and adds values made outside the container: AppServices services, DateFormats formatters,
 * GsonFactory instances, SynchronizeDataUseCase variants and one lambda. Some bindings feed others
 * here: the mappers near the top are resolved by the list and AMC presenters, RenewalListBuilder
 * feeds the renew presenter, and GetAudioPrescriptionHeader feeds the placeholder presenter. A
 * block runs only when its type is requested, so the order of declarations does not matter. Every
 * type asked for with get() must be declared in some loaded module, or creation fails at runtime.
 */
package app.di6

import app.ralleno.RallenoBeneficiaryMapper
import text.format.SlugFormatter
import app.abatement.AbatmentRatePresenter
import app.abatement.AbatmentRatePresenterImpl
import app.jalrelio.CabinetItemLoader
import app.data2.FseHeadingRepository
import app.dump.ReportDependencies
import app.invoice.fseheading.MissingFseHeadingPresenter
import app.invoice.fseheading.MissingFseHeadingPresenterImpl
import app.invoice.secure.InvoicesPresenter
import app.invoice.secure.InvoicesToFinalizePresenter
import app.invoice.secure2.InvoicesToSecureRallenoPresenter
import app.invoice.secure2.SecureInvoicePresenter
import app.invoice2.InvoiceSummaryUseCase
import app.invoice3.PendingInvoicesResolver
import app.invoice4.BridgeInvoiceCareListContract
import app.invoice4.BridgeInvoiceCareListPresenter
import app.invoice5.InvoiceDetailLoader
import invoicing2.InvoiceDatePresenter
import invoicing2.InvoiceDatePresenterImpl
import app.reader.api.ReaderRepository
import app.search.SearchQueryRepository
import app.search3.CabinetNameUseCase
import app.settings.AppPreferences
import app.sync.date.SyncDateFormatUseCase
import app.synchronize.SynchronizePresenter
import app.synchronize.SynchronizePresenterImpl
import ble.reader.usecases.GetFenraTixFirmware
import invoice.BridgeListInvoiceRows
import invoice.care.InvoiceCareDetailUseCase
import invoice.care.list.GetBridgeInvoiceCareListRows
import app.invoice.detail.BridgeInvoiceDetailPresenter
import app.invoice.detail.InvoiceDetailPresenter
import invoice.hp.SelectHpPresenter
import invoice.hp.SelectHpToInvoicePresenter
import app.invoice.usecase.SecureInvoiceRowsUseCase
import invoice.secured.SecuredInvoicesLoader
import invoice2.BridgeInvoiceCareDetailPresenter
import invoice2.InvoiceCareDetailPresenter
import invoice3.BridgeListInvoiceContract
import invoice3.BridgeListInvoicePresenter
import invoicesuccess.BridgeInvoiceSavedPresenter
import invoicesuccess.InvoiceSavedPresenter
import predicates.UserStateFilter
import app.di.retyped
import app.prescription.accident.AccidentInfosPresenter
import app.prescription.accident.AccidentInfosView
import app.prescription.care2.BridgePrescriptionAddTreatmentPresenter
import app.prescription.care2.PrescriptionCarePresenter
import prescription.agreement.AgreementPresenter
import prescription.agreement.AgreementPresenterImpl
import pelbemex.AmcPresenter
import pelbemex.PelbeMexPresenter
import Hd.AmcEditPresenter
import Hd.BridgeEditAmcPresenter
import app.amc.AmcSaveUseCase
import app.prescription.amo.AmoEditPresenter
import app.prescription.amo.BridgePrescriptionAmoPresenter
import app.mapping.period.BridgeAmoAldPeriodMapper
import app.mapping.period.BridgeAmoServicePeriodMapper
import app.mapping.period.PeriodTextMapper
import app.amountentry.AmountPresenter
import app.amountentry.AmountPresenterImpl
import analytics.Analytics
import analytics.Breadcrumbs
import android.content.res.Resources
import recording.Recorder
import app.rdv.filter.RdvAvailabilityFilter
import billing.PrescriptionBridge
import selmelix.SelmeLixContract
import selmelix.SelmeLixPresenter
import galvenia.GalveNiaPresenter
import galvenia.GalveNiaPresenterImpl
import app.invoice.routing.RoutingListView
import app.amc2.SelmeLixView
import app.bridge.amo.BridgeAmoPresenter
import app.bridge.amo.BridgeAmoPresenterImpl
import app.bridge.mapper.SelmeLixListMapper
import app.bridge.mapper.GalveNiaInfoListMapper
import com.dornebex.albusair.scenes.invoice.amc.formula.parameter.SelmeLixParameterPresenter
import com.dornebex.albusair.scenes.invoice.amc.rooting.list.BridgeListGalveNiaPresenter
import app.bridge.mapper.TitleContentListMapper
import app.prescription.care.BridgeTreatmentView
import validators.Validators
import app.prescription.edit.CareTypeEditPresenter
import app.prescription.edit.CareTypeEditPresenterImpl
import app.time.DateTimeProvider
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import app.config3.AppConfig
import app.search3.ZoneItemsUseCase
import app.amo.AmoListLoader
import app.amo.AmoRightsResolver
import app.amo.GetAmoCoverages
import prescriptions.create.CreatePrescriptionUseCase
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.CabinetParameterRepository
import app.data2.HpExecuteRepository
import app.date.DateParseFormatMapper
import app.date.DateShifter
import app.date.DurationEndDate
import app.date.DurationFormatter
import app.date.MultiFormatDateParser
import app.date.PeriodDays
import prescription.details.BridgePrescriptionDetailsPresenter
import prescription.details.BridgePrescriptionPresenter
import app.di.DateFormats
import app.di.GsonFactory
import app.di.PipelineModule
import app.di.TransactionFactory
import app.prescription.documents.CommitDocumentDrafts
import app.prescription.documents.GetDocumentSummaries
import app.bridge.documents.GetPrescriptionHeader
import app.bridge.documents.GetPrescriptionPeriod
import app.mapping.PatientNameMapper
import app.prescription.documents.GetAudioPrescriptionHeader
import app.prescription.documents.TransferDocumentsToPrescription
import app.bridge.documents.DocumentTransferUseCase
import app.prescription.validation.BridgeInvoiceValidator
import app.bridge.documents.NewDocumentsChecker
import app.bridge.documents.PrescriptionDocumentsLoader
import app.bridge.documents.PrescriptionTerminatedUseCase
import amc.draft.AmcSupportTypeUpdater
import app.prescription.duration.DurationPresenter
import app.prescription.duration.DurationPresenterImpl
import app.prescription.tutorial.IntroExamplesProvider
import app.prescription.tutorial.TutorialDisplayDataProvider
import app.prescription.mapping.AtmpCodeParser
import app.prescription.mapping.PriceFormatter
import app.prescription.mapping.SummaryMapper
import prescription.input.PrescriptionInfosPresenter
import prescription.input.PrescriptionInfosPresenterImpl
import sf.PrescriptionInfosDocumentPresenter
import sf.PrescriptionInfosDocumentPresenterImpl
import app.invoicing.sync.SyncPrescriptionForInvoicingPresenter
import app.invoicing.sync.SyncPresenter
import java.util.Locale
import java.util.UUID
import app.prescriber.json.PrescriberJsonMapper
import prescription.mapping.BridgeTreatmentNormalizer
import prescription.mapping.CareTypeDescriptionMapper
import prescription.mapping.ThirdPayingModeLabelMapper
import amo.usecases.GetMelviRelLabel
import amo.usecases.MergeMelviRelLabel
import locality.data.LocalityLoader
import locality.data.RightsDocumentTypeFilter
import app.location.HolderLabelUseCase
import app.logging3.ErrorLogger
import app.bridge.mapper.AmcDataMapper
import app.bridge.mapper.BridgeAmcEntryMapper
import app.bridge.mapper.NgapAgreementResolver
import app.bridge.mapper.NgapLabelPairResolver
import app.bridge.mapper.PrescriptionSummaryFormatter
import app.bridge.mapper.TreatmentDataFormatter
import app.filter3.CabinetHpMatchFilter
import app.network.NetworkStatus
import scenes.ocr.ExtractPrescriptionInfos
import onboarding.OnboardingPreferences
import options.ShowPrescriptionOptionsView
import org.koin.dsl.module
import prescription.summary2.BridgePrescriptionSummaryPresenter
import prescription.summary2.PrescriptionSummaryPresenter
import prescription.payment.summary.PaymentSummaryPresenter
import prescription.payment.summary.PrescriptionPaymentSummaryPresenter
import payment.mode.PaymentModePresenter
import payment.mode.PaymentModePresenterImpl
import app.permission.CabinetFeatureDecider
import prescription.audio.placeholder.AudioPrescriptionPlaceholderPresenter
import prescription.audio.placeholder.PlaceholderPresenterContract
import app.filter.planning.AudioInputFilter
import app.filter.planning.PrescriptionToInvoiceFilter
import app.postit.usecase.GetRelatedPostIts
import predicates.CabinetNgapFilter
import predicates.ExpirationDatePredicate
import predicates.NgapCareFilter
import app.prescriber.display.PrescriberNameMapper
import app.prescriber.create.CreatePrescriberUseCase
import app.prescriber.create.SavePrescriberUseCase
import prescription.infos.prescriber.PrescriberPresenter
import prescription.infos.prescriber.PrescriberPresenterImpl
import app.prescription.recording.PrescriptionInfosRecordingPresenter
import app.prescription.recording.RecordingPresenter
import renew.RenewContract
import renew.PrescriptionRenewPresenter
import renewal.treatments.RenewalListBuilder
import app.prescription.mapping.TreatmentIntervalFormatter
import permissions.RightsDecider
import app.belrivel.RiskTypeEditPresenter
import app.belrivel.RiskTypeEditPresenterImpl
import app.prescription.saved.PrescriptionSavedPresenter
import app.prescription.saved.PrescriptionSavedPresenterImpl
import app.schedule.IsSaturdayPredicate
import app.schedule.IsSundayOrHolidayPredicate
import bridge.select.BridgeSelectPresenter
import bridge.select.BridgeSelectPresenterImpl
import app.services.AppServices
import bridge.session.BridgeSessionController
import bridge.session.BridgeSessionControllerImpl
import app.cabinet.state.CabinetStateDecider
import app.prescription.stopdate.DefaultStopDatePresenter
import app.prescription.stopdate.StopDatePresenter
import app.documents8.DocumentRepository
import app.summary.CabinetTitleUseCase
import app.summary.PatientPeriodSummaryUseCase
import app.summary.SuggestHoursUseCase
import app.summary.TreatmentPeriodUseCase
import app.support.SupportSaveUseCase
import app.sync.usecase.SynchronizeDataUseCase
import clock.NoonDateSupplier
import treatment.BridgePrescriptionTreatmentPresenter
import treatment.TreatmentCarePresenter
import bridge.treatment.care.BridgeTreatmentCarePresenter
import bridge.treatment.care.BridgeTreatmentCarePresenterImpl
import prescription2.TutorialPresenter
import prescription2.TutorialPresenterImpl
import app.prescription.usecase.HasUnsyncedModelsUseCase
import amc.AmcPeriodFormatter
import amc.AmcDescriptionMapper
import app.di.RepositoryModule
import app.validation.SimpleValidator
import app.validation.Validator
import app.filter2.VoiceMessageLengthFilter
import prescription.workaccident.WorkAccidentPresenter
import prescription.workaccident.WorkAccidentPresenterImpl
import app.prescription.zone.SelectZonePresenter
import app.prescription.zone.SelectZonePresenterImpl

val appModule2 = module {
    // Takes no arguments. The treatment presenter and DurationPresenterImpl below both resolve it,
    // and each gets its own instance because this is a factory.
    factory { DurationEndDate() }
    // The single untyped get() takes its type from DurationFormatter's constructor parameter. The
    // treatment presenter block below is the consumer in this module.
    factory { DurationFormatter(get()) }
    // GsonFactory.createCabinetStringGson() is called on each resolution. NgapLabelMapper is asked
    // for by its full name, and the middle get() is typed by the constructor. The
    // BridgeTreatmentView presenter below resolves this resolver.
    factory { NgapLabelPairResolver(GsonFactory.createCabinetStringGson(), get(), get<app.prescription.mapping.NgapLabelMapper>()) }
    // Binds the PrescriptionSummaryPresenter interface only, so callers must ask for that type;
    // this module declares no binding for the concrete class. The arguments are positional, so any
    // reordering of the constructor must be mirrored in this list.
    factory<PrescriptionSummaryPresenter> {
        // Because this block runs on every request, each presenter gets its own new options check.
        // The static calls below, such as TransactionFactory.create() and
        // AppServices.primaryService, are also made again for each instance.
        BridgePrescriptionSummaryPresenter(
            get<GetPrescriptionHeader>(),
            get<HasUnsyncedModelsUseCase>(),
            ShowPrescriptionOptionsView.Companion.HasSummaryOptionsView(),
            get<PrescriptionDocumentsLoader>().retyped(),
            get<PrescriptionTerminatedUseCase>(),
            get<NewDocumentsChecker>().retyped(),
            get<DocumentTransferUseCase>(),
            get<GetRelatedPostIts>(),
            get<DocumentRepository>(),
            get<BridgeSession>(),
            get<PrescriptionBridge>(),
            get<RightsDecider>(),
            get<Analytics>(),
            get<Breadcrumbs>(),
            TransactionFactory.create(),
            get<PrescriptionSummaryFormatter>().retyped(),
            get<SummaryMapper>(),
            get<RdvAvailabilityFilter>(),
            get<PrescriptionToInvoiceFilter>(),
            get<BridgeInvoiceValidator>(),
            AppServices.primaryService
        )
    }
    // The DateShifter is built here from its own arguments, including the literal 12 (days), rather than
    // resolved from the container. Any change to how it is set up belongs in this block.
    factory<AmoEditPresenter> {
        // Two date formatters go in: the argument-less DateFormats.formatterFor() for the shifter,
        // and a pattern of four-digit year, month, day, a literal T and 24-hour time with seconds,
        // with no zone or fraction. MultiFormatDateParser is resolved by two separate get() calls,
        // one for the shifter and one passed directly.
        BridgePrescriptionAmoPresenter(
            get<AmoListLoader>(),
            get<GetMelviRelLabel>(),
            get<MergeMelviRelLabel>(),
            get<GetAmoCoverages>().retyped(),
            get<LocalityLoader>(),
            get<AmoRightsResolver>().retyped(),
            get<RightsDocumentTypeFilter>(),
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            get<DateTimeProvider>(),
            get<BridgeAmoAldPeriodMapper>(),
            get<BridgeAmoServicePeriodMapper>(),
            DateShifter(get<MultiFormatDateParser>(), DateFormats.formatterFor(), 12),
            get<PeriodTextMapper>().retyped(),
            get<DateParseFormatMapper>().retyped(),
            DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss").retyped(),
            get<MultiFormatDateParser>().retyped(),
            AppServices.primaryService
        )
    }
    factory<BridgeSelectPresenter> {
        // Takes only PrescriptionBridge from the container, plus AppServices.primaryService, which
        // is read at each creation.
        BridgeSelectPresenterImpl(get<PrescriptionBridge>(), AppServices.primaryService)
    }
    // These two mappers take no arguments. They are declared so that BridgeListGalveNiaPresenter,
    // GalveNiaPresenterImpl and BridgeListInvoicePresenter can resolve them by concrete type.
    factory { GalveNiaInfoListMapper() }
    factory { TitleContentListMapper() }
    // Gets the GsonFactory.gson property rather than the cabinet-string Gson that the resolver and
    // treatment presenters use.
    factory { SelmeLixListMapper(GsonFactory.gson) }
    // The AMC source screen's rows (described as the AMC form describes a support) and the AMC data it sends back as the engine's JSON.
    factory { BridgeAmcEntryMapper(get<AmcDescriptionMapper>().retyped(), GsonFactory.gson) }
    // RepositoryModule.getServices() is called outside the container on each creation.
    // PelbeMexPresenter below resolves this mapper.
    factory { AmcDataMapper(RepositoryModule.getServices().retyped()) }
    factory<RoutingListView> {
        // Bound to RoutingListView and built from the bridge plus the GalveNiaInfoListMapper
        // declared above. Without that mapper's factory, this resolution would fail.
        BridgeListGalveNiaPresenter(
            get<PrescriptionBridge>(),
            get<GalveNiaInfoListMapper>()
        )
    }
    factory<GalveNiaPresenter> {
        // Takes the TitleContentListMapper declared above, the same binding the invoice list
        // presenter resolves.
        GalveNiaPresenterImpl(
            get<PrescriptionBridge>(),
            get<TitleContentListMapper>()
        )
    }
    factory<SelmeLixContract> {
        // Depends on SelmeLixListMapper, the factory above that carries GsonFactory.gson.
        SelmeLixPresenter(
            get<PrescriptionBridge>(),
            get<SelmeLixListMapper>()
        )
    }
    factory<BridgeAmoPresenter> {
        // This presenter and the AMC one below wrap only PrescriptionBridge. Unlike most
        // presenters here, they get no AppServices service.
        BridgeAmoPresenterImpl(get<PrescriptionBridge>())
    }
    // Written with its full package name because the bare AmcPresenter name refers to the imported
    // pelbemex interface. The two are distinct bindings, and a caller gets whichever type it asks
    // for.
    factory<app.bridge.amc.AmcPresenter> {
        app.bridge.amc.AmcPresenterImpl(get<PrescriptionBridge>())
    }
    // SelmeLixView is a different type from SelmeLixContract above, so a request for one never
    // yields the other's presenter.
    factory<SelmeLixView> {
        SelmeLixParameterPresenter(
            get<PrescriptionBridge>()
        )
    }
    // This AmcPresenter is the imported pelbemex interface. Its presenter gathers the two AMC
    // mappers declared above, the document transfer and support save use cases, and the bridge and
    // session.
    factory<AmcPresenter> {
        PelbeMexPresenter(
            get<DocumentTransferUseCase>(),
            get<SupportSaveUseCase>(),
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            get<DateTimeProvider>(),
            get<MultiFormatDateParser>().retyped(),
            get<BridgeAmcEntryMapper>().retyped(),
            get<AmcDataMapper>().retyped(),
            AppServices.primaryService
        )
    }
    factory<AmcEditPresenter> {
        // Takes AmcSaveUseCase and AmcSupportTypeUpdater from the container. No mapper, bridge or
        // session is passed.
        BridgeEditAmcPresenter(get<AmcSaveUseCase>(), get<AmcSupportTypeUpdater>(), AppServices.primaryService)
    }
    factory<BridgePrescriptionPresenter> {
        // DateParseFormatMapper is resolved, while the date-time formatter is made by DateFormats
        // on each creation. Here it is passed without retyped(), unlike in the AMO block.
        BridgePrescriptionDetailsPresenter(
            get<Analytics>(),
            get<FeatureDecider>(),
            get<BridgeSession>(),
            get<PrescriptionBridge>(),
            get<CabinetDataRepository>(),
            get<CabinetModelRepository>(),
            get<DateParseFormatMapper>(),
            DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss"),
            get<MultiFormatDateParser>().retyped(),
            get<PrescriberNameMapper>(),
            get<PrescriberJsonMapper>(),
            AppServices.primaryService
        )
    }
    factory<AgreementPresenter> {
        // Takes the same date helpers in the same order as the details presenter above. Each block
        // calls DateFormats.formatterFor itself, so a pattern change in one is not seen by the
        // other.
        AgreementPresenterImpl(
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            get<DateParseFormatMapper>(),
            DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss"),
            get<MultiFormatDateParser>().retyped()
        )
    }
    // Reads each care's NGAP, which the app serializes in the cabinet JSON names (as NgapCareFilter reads it).
    factory<TreatmentCarePresenter> {
        // Has the largest set of dependencies in this module. DurationEndDate and
        // DurationFormatter are the factories declared at the top. Calendar checks arrive as three
        // separate predicates: Saturday, Sunday-or-holiday, and expiration date.
        BridgePrescriptionTreatmentPresenter(
            GsonFactory.createCabinetStringGson(),
            get<HolderLabelUseCase>(),
            get<ZoneItemsUseCase>(),
            get<CabinetTitleUseCase>(),
            get<TreatmentPeriodUseCase>(),
            get<PatientPeriodSummaryUseCase>(),
            get<DurationFormatter>(),
            get<PeriodDays>(),
            get<DurationEndDate>().retyped(),
            get<TreatmentDataFormatter>(),
            get<BridgeTreatmentNormalizer>(),
            get<IsSaturdayPredicate>(),
            get<ExpirationDatePredicate>(),
            get<IsSundayOrHolidayPredicate>(),
            get<CabinetHpMatchFilter>(),
            get<CabinetFeatureDecider>(),
            get<FeatureDecider>(),
            get<RightsDecider>(),
            get<HpExecuteRepository>(),
            get<CabinetStateDecider>(),
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            get<CabinetModelRepository>(),
            get<Analytics>(),
            AppServices.primaryService
        )
    }
    factory<DurationPresenter> {
        // Both collaborators go through retyped(). DurationEndDate is the same factory the
        // treatment presenter uses, and it is built anew for this presenter.
        DurationPresenterImpl(get<DurationEndDate>().retyped(), get<PeriodDays>().retyped())
    }
    factory<SelectZonePresenter> {
        // Uses the same CabinetTitleUseCase and ZoneItemsUseCase bindings as the treatment
        // presenter, each resolved separately here.
        SelectZonePresenterImpl(get<CabinetTitleUseCase>(), get<ZoneItemsUseCase>(), AppServices.primaryService)
    }
    // Bound to BridgeTreatmentView, but built from app.prescription.care.TreatmentCarePresenter.
    // That class differs from the imported TreatmentCarePresenter interface bound above, hence the
    // full name.
    factory<BridgeTreatmentView> {
        // Builds its own DateParseFormatMapper with an hour:minute pattern instead of resolving
        // the shared one, plus a separate hour:minute:second formatter. For half past two in the
        // afternoon, these read 14:30 and 14:30:00. Locale.getDefault() is read at each creation,
        // so a later locale change reaches only presenters created after it.
        app.prescription.care.TreatmentCarePresenter(
            get<NgapLabelPairResolver>(),
            get<NgapAgreementResolver>(),
            get<PriceFormatter>(),
            DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor("HH:mm")),
            get<MultiFormatDateParser>(),
            DateFormats.formatterFor("HH:mm:ss", Locale.getDefault()),
            get<NgapCareFilter>(),
            get<BridgeSession>()
        )
    }
    // Shares PeriodDays, BridgeTreatmentNormalizer, ZoneItemsUseCase and the cabinet-string Gson
    // source with the treatment presenter above. A change to any of those bindings affects both
    // screens.
    factory<PrescriptionCarePresenter> {
        BridgePrescriptionAddTreatmentPresenter(
            // Writes its all-days interval as the wizard's period and interval steps write theirs.
            GsonFactory.createCabinetStringGson(),
            get<CabinetFeatureDecider>(),
            get<FeatureDecider>(),
            get<PrescriptionBridge>(),
            get<DateTimeProvider>(),
            get<CabinetDataRepository>(),
            get<HpExecuteRepository>(),
            get<CabinetParameterRepository>(),
            get<CabinetModelRepository>(),
            get<PeriodDays>(),
            get<BridgeTreatmentNormalizer>(),
            get<CabinetNgapFilter>(),
            get<NoonDateSupplier>(),
            get<ZoneItemsUseCase>(),
            get<SuggestHoursUseCase>(),
            AppServices.primaryService
        )
    }
    factory<BridgeTreatmentCarePresenter> {
        // Validators.treatmentCareValidator() is called per creation. The hour:minute:second
        // formatter uses the locale current at that moment, as in the BridgeTreatmentView block.
        BridgeTreatmentCarePresenterImpl(
            get<NgapAgreementResolver>(),
            Validators.treatmentCareValidator(),
            DateFormats.formatterFor("HH:mm:ss", Locale.getDefault()),
            get<NgapCareFilter>(),
            get<SuggestHoursUseCase>(),
            AppServices.primaryService
        )
    }
    // The synchronize use case comes from SynchronizeDataUseCase.createAlternateUseCase() (the
    // workflow that pushes: the saved prescription must reach the server) and not from the
    // container. So does the sync presenter below: the changes that hold the invoicing back must reach the server.
    factory<PrescriptionSavedPresenter> {
        // The unsynced-models check and the error logger come from the container; only the
        // synchronize use case is created outside it.
        PrescriptionSavedPresenterImpl(
            SynchronizeDataUseCase.createAlternateUseCase().retyped(),
            get<HasUnsyncedModelsUseCase>(),
            get<ErrorLogger>(),
            get<PrescriptionBridge>(),
            AppServices.primaryService
        )
    }
    factory<SyncPresenter> {
        // Resolves NetworkStatus. It passes createAlternateUseCase() without retyped(), unlike the
        // saved-prescription presenter above.
        SyncPrescriptionForInvoicingPresenter(
            get<NetworkStatus>(),
            get<PrescriptionBridge>(),
            SynchronizeDataUseCase.createAlternateUseCase(),
            AppServices.primaryService
        )
    }
    factory<RenewContract> {
        // Depends on the RenewalListBuilder factory declared just below. That is fine because this
        // block runs only when the presenter is requested.
        PrescriptionRenewPresenter(
            get<RenewalListBuilder>(),
            get<PrescriptionBridge>(),
            get<DateTimeProvider>(),
            AppServices.primaryService
        )
    }
    factory {
        // The five untyped get() calls take their types from RenewalListBuilder's constructor, so
        // they follow its parameters without edits here. This builder gets
        // AppServices.secondaryService, while the presenters get the primary one.
        RenewalListBuilder(get(), get(), get(), get(), get(), DateFormats.formatterFor(), get<TreatmentIntervalFormatter>(), AppServices.secondaryService)
    }
    factory<BridgeSessionController> {
        // Each controller wraps whatever BridgeSession the container returns for that type.
        BridgeSessionControllerImpl(get<BridgeSession>())
    }
    factory<PrescriptionInfosPresenter> {
        // Gets no AppServices service, unlike its document counterpart below. Both resolve
        // FeatureDecider and AudioInputFilter.
        PrescriptionInfosPresenterImpl(
            get<PrescriptionBridge>(),
            get<FeatureDecider>(),
            get<OnboardingPreferences>(),
            get<AudioInputFilter>()
        )
    }
    factory<PrescriptionInfosDocumentPresenter> {
        // Adds BridgeSession, DocumentRepository and the ExtractPrescriptionInfos use case to what
        // the plain infos presenter receives.
        PrescriptionInfosDocumentPresenterImpl(
            get<FeatureDecider>(),
            get<BridgeSession>(),
            get<DocumentRepository>(),
            get<ExtractPrescriptionInfos>(),
            get<AudioInputFilter>(),
            AppServices.primaryService
        )
    }
    // PipelineModule.getThrottler() runs for each presenter, so every stop-date screen gets its own
    // date bounds check.
    factory<StopDatePresenter> {
        // The validator and parser come from the container, while the throttler is made by
        // PipelineModule outside Koin.
        DefaultStopDatePresenter(get<SimpleValidator>(), get<MultiFormatDateParser>().retyped(), PipelineModule.getThrottler())
    }
    factory<PrescriberPresenter> {
        // Prescriber creation and prescriber saving are two separate use cases, resolved together
        // with the cabinet model repository and the feature decider.
        PrescriberPresenterImpl(
            get<CabinetModelRepository>(),
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            get<CabinetFeatureDecider>(),
            get<Analytics>(),
            get<CreatePrescriberUseCase>(),
            get<SavePrescriberUseCase>(),
            AppServices.primaryService
        )
    }
    factory<RecordingPresenter> {
        // Formats with a minutes:seconds pattern that has no hour field, so one hour, two minutes
        // and five seconds would show only as 02:05. VoiceMessageLengthFilter and AppConfig come
        // from the container.
        PrescriptionInfosRecordingPresenter(
            get<Recorder>(),
            get<Analytics>(),
            get<AppConfig>(),
            get<DateTimeProvider>(),
            get<ErrorLogger>(),
            DateFormats.formatterFor("mm:ss"),
            get<VoiceMessageLengthFilter>(),
            get<IntroExamplesProvider>(),
            get<CreatePrescriptionUseCase>(),
            // Supplies a fresh random identifier on each call
            { UUID.randomUUID().toString() },
            AppServices.primaryService
        )
    }
    factory<TutorialPresenter> {
        // Built from TutorialDisplayDataProvider and the primary service only.
        TutorialPresenterImpl(get<TutorialDisplayDataProvider>(), AppServices.primaryService)
    }
    factory<PaymentSummaryPresenter> {
        // Resolves AmoRightsResolver through retyped(), as the AMO edit presenter does, so both
        // screens use the same binding for that type.
        PrescriptionPaymentSummaryPresenter(
            get<AmoRightsResolver>().retyped(),
            get<ThirdPayingModeLabelMapper>(),
            get<CareTypeDescriptionMapper>(),
            get<AmcPeriodFormatter>(),
            get<MultiFormatDateParser>().retyped(),
            get<BridgeSession>(),
            get<PrescriptionBridge>(),
            get<DateTimeProvider>(),
            get<Analytics>(),
            AppServices.primaryService
        )
    }
    factory<CareTypeEditPresenter> {
        // Needs Android Resources from the container, so it can only be created where some loaded
        // module declares Resources.
        CareTypeEditPresenterImpl(
            get<Resources>(),
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            get<DateParseFormatMapper>(),
            get<MultiFormatDateParser>().retyped()
        )
    }
    factory<RiskTypeEditPresenter> {
        // Takes only PrescriptionBridge and gets no AppServices service.
        RiskTypeEditPresenterImpl(get<PrescriptionBridge>())
    }
    factory<WorkAccidentPresenter> {
        // Like the care type editor, it needs Resources. The ATMP code parser is passed through
        // retyped().
        WorkAccidentPresenterImpl(get<Resources>(), get<AtmpCodeParser>().retyped())
    }
    factory<AccidentInfosView> {
        // Has no constructor arguments, so each resolution yields a new presenter with nothing
        // injected.
        AccidentInfosPresenter()
    }
    factory<AmountPresenter> {
        // Also has no arguments. Each request builds an independent instance.
        AmountPresenterImpl()
    }
    factory<PaymentModePresenter> {
        // Takes only PrescriptionBridge, like the risk type editor.
        PaymentModePresenterImpl(get<PrescriptionBridge>())
    }
    factory<PlaceholderPresenterContract> {
        // Uses the GetAudioPrescriptionHeader factory declared just below. The other document use
        // cases and the repository come from the container.
        AudioPrescriptionPlaceholderPresenter(
            get<GetAudioPrescriptionHeader>(),
            get<GetDocumentSummaries>(),
            get<NewDocumentsChecker>().retyped(),
            get<TransferDocumentsToPrescription>(),
            get<CommitDocumentDrafts>(),
            get<DocumentRepository>(),
            AppServices.primaryService
        )
    }
    // The AI prescription's header: its patient (found through the prescription) and its period.
    factory { GetAudioPrescriptionHeader(get(), PatientNameMapper(), get<GetPrescriptionPeriod>(), AppServices.secondaryService) }

    // The card's beneficiaries as the beneficiary choice lists them: capitalized name, birthday as dd/MM/yyyy.
    factory { RallenoBeneficiaryMapper(get<SlugFormatter>(), DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor()).retyped()) }
    // The invoicing bridge screens' presenters (moved from the unstarted di6/DependencyModule).
    // InvoiceTo secure !
    factory<SecureInvoicePresenter> {
        // Resolves SecuredInvoicesLoader, AppPreferences, the search query repository and the
        // cabinet state decider.
        InvoicesToSecureRallenoPresenter(
            get<SecuredInvoicesLoader>(),
            get<AppPreferences>(),
            get<SearchQueryRepository>(),
            get<CabinetStateDecider>(),
            AppServices.primaryService
        )
    }
    factory<InvoicesPresenter> {
        // Resolves SearchQueryRepository, as the secure-invoices presenter above does. Whether
        // both see the same instance depends on how that repository is bound.
        InvoicesToFinalizePresenter(
            get<SecureInvoiceRowsUseCase>(),
            get<InvoiceSummaryUseCase>(),
            get<SearchQueryRepository>(),
            AppServices.primaryService
        )
    }
    // BridgeListInvoicePresenter and GalveNiaPresenterImpl both take TitleContentListMapper,
    // resolved separately on each creation.
    factory<BridgeListInvoiceContract> {

        // Rows come from BridgeListInvoiceRows, and the mapper is the TitleContentListMapper
        // factory declared near the top.
        BridgeListInvoicePresenter(
            get<PrescriptionBridge>(),
            get<BridgeListInvoiceRows>(),
            get<TitleContentListMapper>(),
            AppServices.primaryService
        )
    }
    factory<InvoiceDetailPresenter> {
        // Resolves InvoiceDetailLoader alongside the bridge.
        BridgeInvoiceDetailPresenter(
            get<PrescriptionBridge>(),
            get<InvoiceDetailLoader>(),
            AppServices.primaryService
        )
    }
    factory<BridgeInvoiceCareListContract> {
        // Gets no bridge, only the row use case and the primary service.
        BridgeInvoiceCareListPresenter(
            get<GetBridgeInvoiceCareListRows>(),
            AppServices.primaryService,
        )
    }
    factory<InvoiceCareDetailPresenter> {
        // Resolves InvoiceCareDetailUseCase alongside the bridge.
        BridgeInvoiceCareDetailPresenter(
            get<PrescriptionBridge>(),
            get<InvoiceCareDetailUseCase>(),
            AppServices.primaryService
        )
    }
    factory<AbatmentRatePresenter> {
        // Unlike the other invoicing presenters, it gets no AppServices service. It takes the
        // parser and ErrorLogger directly.
        AbatmentRatePresenterImpl(
            get<PrescriptionBridge>(),
            get<MultiFormatDateParser>(),
            get<ErrorLogger>()
        )
    }
    factory<MissingFseHeadingPresenter> {
        // ReportDependencies.createCollector() is called outside the container on each creation.
        // The reader and heading repositories and the firmware use case are resolved.
        MissingFseHeadingPresenterImpl(
            get<Analytics>(),
            get<ReaderRepository>(),
            get<FseHeadingRepository>(),
            get<GetFenraTixFirmware>(),
            ReportDependencies.createCollector().retyped(),
            AppServices.primaryService,
        )
    }
    // The synchronize use case comes from SynchronizeDataUseCase.createUseCase(), while
    // SynchronizePresenter uses createAlternateUseCase(). The two are separate calls outside Koin, so
    // changing one does not affect the other.
    factory<InvoiceSavedPresenter> {
        // The primary service is passed by the parameter name dispatcher. The resolver and the use
        // case are positional.
        BridgeInvoiceSavedPresenter(
            get<PendingInvoicesResolver>(),
            SynchronizeDataUseCase.createUseCase().retyped(),
            dispatcher = AppServices.primaryService
        )
    }
    // createAlternateUseCase() is called on every resolution, so each SynchronizePresenter gets the result
    // of its own call.
    factory<SynchronizePresenter> {
        // Also resolves SyncDateFormatUseCase and NetworkStatus, plus the bridge and the session.
        SynchronizePresenterImpl(
            SynchronizeDataUseCase.createAlternateUseCase(),
            get<SyncDateFormatUseCase>(),
            get<NetworkStatus>(),
            get<PrescriptionBridge>(),
            get<BridgeSession>(),
            AppServices.primaryService
        )
    }
    // The date formatter is taken from DateFormats instead of being resolved, so it cannot be
    // swapped through the module.
    factory<InvoiceDatePresenter> {
        // AppConfig and the bridge are resolved. The formatter is the argument-less
        // DateFormats.formatterFor().
        InvoiceDatePresenterImpl(
            get<AppConfig>(),
            get<PrescriptionBridge>(),
            DateFormats.formatterFor()
        )
    }
    factory<SelectHpPresenter> {
        // Resolves the cabinet model and HP execute repositories together with UserStateFilter,
        // CabinetNameUseCase and CabinetItemLoader.
        SelectHpToInvoicePresenter(
            get<CabinetModelRepository>(),
            get<HpExecuteRepository>(),
            get<PrescriptionBridge>(),
            get<UserStateFilter>(),
            get<CabinetNameUseCase>(),
            get<CabinetItemLoader>(),
            AppServices.primaryService,
        )
    }
}
