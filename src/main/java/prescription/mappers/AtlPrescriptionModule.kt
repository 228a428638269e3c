/*
 * Registers Koin factory definitions, so every request builds a new object and resolves its
 * constructor arguments from the container at that moment, not when the module loads. Most
 * definitions also receive AppServices.secondaryService, and formatters from
 * DateFormats.formatterFor, directly rather than through get. A dependency missing from the
 * container fails only when a definition that uses it is first requested.
 */
package prescription.mappers

import analytics.Analytics
import analytics.Breadcrumbs
import android.content.Context
import app.cache.Cache
import app.contact.AgentEmailProvider
import app.data2.CabinetModelRepository
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import app.di.DateFormats
import app.di.retyped
import app.bridge.documents.NewDocumentsChecker
import app.document.predicates.UnassignedDocumentPredicate
import app.filter.planning.WithoutNgapFilter
import app.prescription.documents.CommitDocumentDrafts
import app.prescription.documents.GetDocumentSummaries
import app.prescription.documents.TransferDocumentsToPrescription
import app.prescription.draft.DraftLabelLoader
import app.prescription.draft.PrescriptionDraftSaver
import app.prescription.draft.TreatmentBlockLoader
import app.prescription.mapping.TreatmentIntervalFormatter
import app.date.WeekdayNameFormatter
import app.filter.planning.PrescriptionStateFilter
import app.mapping.api.Transform
import app.mapping2.UnlimitedCountFormatter
import app.presentation.mapping.PairColorMapper
import app.presentation.mapping.PairInitialsMapper
import app.presentation.mapping.PairNameMapper
import app.rdv.mapping.NgapLabelMapper
import app.prescription.draft.EditedPrescriptionChecker
import app.prescription.mapping.PrescriptionTitleResolver
import app.document.mappers.DocumentToNatureMapper
import app.download.FileDownloader
import app.notifier.ModelChangeNotifier
import app.permission.CabinetFeatureDecider
import app.prescription.sync.SyroNixSyncMapper
import app.prescription.validation.PrescriptionDraftValidator
import app.realm.migration.RealmExecutor
import app.services.AppServices
import org.koin.dsl.module
import prescription.atl.SyroNixSaver
import prescription.presenter.PrescriptionInfosPresenter
import prescription.presenter.PrescriptionInfosPresenterImpl
import app.data2.DocumentRepository as StoredDocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository

/**
 * Koin definitions of the ATL prescription screens' use cases (documents, precisions, sharing,
 * saving) and of the ATL prescription-type step's presenter.
 */
val atlPrescriptionModule = module {
    // Two repositories, both named DocumentRepository, are told apart by the import aliases
    // StoredDocumentRepository and DocumentDraftRepository.
    factory<PrescriptionDocumentsMapper> {
        PrescriptionDocumentsMapper(get<StoredDocumentRepository>(), get<DocumentDraftRepository>(), get<DocumentToNatureMapper>(), DateFormats.formatterFor(), AppServices.secondaryService)
    }
    factory<PrescriptionDraftSync> {
        PrescriptionDraftSync(get<DocumentDraftRepository>(), get<RealmExecutor>(), get<ModelChangeNotifier>(), AppServices.secondaryService)
    }
    factory<PrecisionItemsMapper> {
        PrecisionItemsMapper(DateFormats.formatterFor(), get<CabinetModelRepository>(), AppServices.secondaryService)
    }
    // Builds a fresh DateParseFormatMapper around a new MultiFormatDateParser on each request,
    // unlike TreatmentBlockLoader, which takes its parser from the container.
    factory<PrescriptionShareMapper> {
        PrescriptionShareMapper(
            get<Context>(),
            get<CabinetModelRepository>(),
            DateParseFormatMapper(MultiFormatDateParser(), DateFormats.formatterFor()),
            get<FileDownloader>(),
            get<AgentEmailProvider>().retyped(),
            AppServices.secondaryService,
        )
    }
    // Each argument is fetched with an explicit type, so the container lookup does not rely on
    // inference from the constructor's parameters.
    factory<SyroNixSaver> {
        SyroNixSaver(
            get<Analytics>(),
            get<RealmExecutor>(),
            get<Breadcrumbs>(),
            get<ModelChangeNotifier>(),
            get<CabinetFeatureDecider>(),
            get<Cache>(),
            get<SyroNixSyncMapper>(),
            get<PrescriptionDraftValidator>(),
            AppServices.secondaryService,
        )
    }
    // Bound to the interface, so callers ask for PrescriptionInfosPresenter and receive
    // PrescriptionInfosPresenterImpl; both arguments are inferred from its constructor.
    factory<PrescriptionInfosPresenter> { PrescriptionInfosPresenterImpl(get(), get()) }
    // Definitions without a type argument are registered under the constructed class, and each
    // bare get is resolved by the parameter type at its position.
    factory { DraftLabelLoader(get(), get(), get(), get(), DateFormats.formatterFor(), get<PrescriptionTitleResolver>().retyped(), AppServices.secondaryService) }
    factory { NewDocumentsChecker(get(), get(), get<UnassignedDocumentPredicate>(), AppServices.secondaryService) }
    // WithoutNgapFilter is built inline around a container-supplied value instead of being
    // fetched, so each checker gets its own filter.
    factory { EditedPrescriptionChecker(get(), WithoutNgapFilter(get()), AppServices.secondaryService) }
    factory { GetDocumentSummaries(get(), get(), get(), DateFormats.formatterFor(), AppServices.secondaryService) }
    factory {
        // Of the eleven constructor arguments, only the validator and Cache are named by type; the
        // rest follow the constructor's parameter order.
        PrescriptionDraftSaver(get<PrescriptionDraftValidator>(), get(), get(), get(), get(), get(), get(), get(), get(), get<Cache>(), AppServices.secondaryService)
    }
    factory { TransferDocumentsToPrescription(get(), get(), get(), get(), AppServices.secondaryService) }
    factory { CommitDocumentDrafts(get(), get(), get(), AppServices.secondaryService) }
    // The Transform adapts a new WeekdayNameFormatter's formatWeekday into an Int-to-String
    // function.
    factory { TreatmentIntervalFormatter(get(), DateFormats.formatterFor(), Transform<Int, String>(WeekdayNameFormatter()::formatWeekday)) }
    factory {
        // Gets two formatters: the default one, and one for the "HH:mm" pattern paired with the
        // container's MultiFormatDateParser to map times. NgapLabelMapper and
        // UnlimitedCountFormatter are built new on each request.
        TreatmentBlockLoader(
            get(), get(), get(), get(), get(), NgapLabelMapper(get()), get<TreatmentIntervalFormatter>(), UnlimitedCountFormatter(),
            DateFormats.formatterFor(), DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor("HH:mm")),
            get<PairInitialsMapper>().retyped(), get<PairNameMapper>().retyped(), get<PairColorMapper>().retyped(), get<PrescriptionStateFilter>(),
            AppServices.secondaryService,
        )
    }
}
