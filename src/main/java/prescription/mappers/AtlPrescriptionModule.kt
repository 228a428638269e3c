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
    factory<PrescriptionDocumentsMapper> {
        PrescriptionDocumentsMapper(get<StoredDocumentRepository>(), get<DocumentDraftRepository>(), get<DocumentToNatureMapper>(), DateFormats.formatterFor(), AppServices.secondaryService)
    }
    factory<PrescriptionDraftSync> {
        PrescriptionDraftSync(get<DocumentDraftRepository>(), get<RealmExecutor>(), get<ModelChangeNotifier>(), AppServices.secondaryService)
    }
    factory<PrecisionItemsMapper> {
        PrecisionItemsMapper(DateFormats.formatterFor(), get<CabinetModelRepository>(), AppServices.secondaryService)
    }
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
    factory<PrescriptionInfosPresenter> { PrescriptionInfosPresenterImpl(get(), get()) }
}
