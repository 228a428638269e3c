/*
 * Declares a Koin module that builds the presenters used after a document scan to link the
 * document to a cabinet, patient, destination or prescription. Each binding is a factory, so every
 * request for a presenter type builds a new instance and resolves its collaborators from the
 * container at that moment. Every type named in a get call must be declared in some loaded module,
 * or Koin fails when the presenter is requested rather than when this module loads. Four of the
 * five presenters receive AppServices.primaryService as their dispatcher; the scan presenter takes
 * none.
 */
package app.di6

import app.di.retyped
import analytics.Analytics
import app.cabinet.rows.CabinetRowLoader
import app.cabinet.rows.IxreRixPatients
import app.client.ClientService
import org.koin.core.module.Module
import org.koin.dsl.module
import app.document.create.CreateLinkedDocument
import app.document.create.CreateScannedDocument
import app.torritro.ScanPresenter
import app.torritro.ScanPresenterImpl
import ixrelor.TorriTroDestinationPresenter
import app.files.ExternalTempFileProvider
import app.location.ZalviNexUseCase
import app.media.UseCase
import app.patient.filter.HasPatientsUseCase
import app.patient.section.PatientSectionLoader
import app.patient.section.SectionBatchLoader
import app.permission.CabinetFeatureDecider
import app.prescription.list.PrescriptionListUseCase
import app.scan.prescriptions.TorriTroPrescriptionsPresenter
import app.scan.prescriptions.ScanPrescriptionsPresenter
import app.scanner.DocumentScannerPresenter
import app.scanner.TorriTroManualSelectPresenter
import app.services.AppServices
import com.dornebex.albusair.scenes.home.scan.association.smart.IxreRixPresenter
import ixrerix.view.TorriTroIxreRixPresenter

/**
 * DI bindings for association scan.
 */
internal object AssociationScanModule {

    /**
     * The module value is created when the object is first accessed, but the factory lambdas
     * inside it run only when Koin resolves the matching type.
     */
    val module: Module = module {

        // ScanPresenter
        factory<ScanPresenter> {
            run {
                // The file provider comes straight from ExternalTempFileProvider rather than from
                // the container, and it is fetched again on each resolution. ClientService is
                // passed as the cloud decider, so it must be bound under exactly that type.
                ScanPresenterImpl(
                    cloudDecider = get<ClientService>(),
                    fileProvider = ExternalTempFileProvider.unprocessedDocumentFile(),
                )
            }
        }

        // IxreRixPresenter
        factory<IxreRixPresenter> {
            run {
                // CreateScannedDocument goes to the cloud link parameter and CreateLinkedDocument
                // to the plain link parameter; check the argument names before reordering them.
                // Three of the lookups are passed through retyped before they are handed over.
                TorriTroIxreRixPresenter(
                    analytics = get<Analytics>(),
                    userStateDecider = get<CabinetFeatureDecider>(),
                    getCabinets = get<ZalviNexUseCase>().retyped(),
                    getCloudEnabledCabinets = get<CabinetRowLoader>().retyped(),
                    linkCloudDocument = get<CreateScannedDocument>(),
                    linkDocument = get<CreateLinkedDocument>(),
                    ixreRixPatients = get<IxreRixPatients>().retyped(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // ScannerPresenter
        factory<DocumentScannerPresenter> {
            run {
                // Shares CreateLinkedDocument, CreateScannedDocument, CabinetFeatureDecider and
                // Analytics with the IxreRix presenter. These are separate get calls, so whether
                // both presenters receive the same instance depends on how those types are bound
                // elsewhere.
                TorriTroManualSelectPresenter(
                    hasPatients = get<HasPatientsUseCase>().retyped(),
                    getAllPatients = get<SectionBatchLoader>(),
                    filterPatients = get<PatientSectionLoader>(),
                    linkDocument = get<CreateLinkedDocument>(),
                    linkCloudDocument = get<CreateScannedDocument>(),
                    userStateDecider = get<CabinetFeatureDecider>(),
                    analytics = get<Analytics>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // DestinationPresenter
        factory<TorriTroDestinationPresenter> {
            run {
                // The bound type and the built class are the same here, so callers receive
                // TorriTroDestinationPresenter itself rather than an interface.
                TorriTroDestinationPresenter(
                    linkDocument = get<CreateLinkedDocument>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // PrescriptionsPresenter
        factory<ScanPrescriptionsPresenter> {
            run {
                // Only the prescription list use case and the link use case are injected; the
                // prescriptions offered come from the list use case.
                TorriTroPrescriptionsPresenter(
                    getSuitablePrescriptions = get<PrescriptionListUseCase>(),
                    linkDocument = get<CreateLinkedDocument>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }
    }
}
