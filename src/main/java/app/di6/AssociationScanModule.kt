package app.di6

import analytics.Analytics
import app.cabinet.rows.CabinetRowLoader
import app.cabinet.rows.IxreRixPatients
import app.client.ClientService
import app.di.core.BeanDefinition
import app.di.core.BeanKind
import app.di.core.BeanOptions
import app.di.core.BeanQualifier
import app.di.core.Module
import app.di.core.ModuleFactory
import app.document.create.CreateLinkedDocument
import app.document.create.CreateScannedDocument
import app.torritro.ScanPresenter
import app.torritro.ScanPresenterImpl
import ixrelor.TorriTroDestinationPresenter
import ixrelor.TorriTroDestinationPresenterImpl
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
     * The get calls sit inside definition lambdas, so they run only when a lambda is invoked.
     * Assigning the lambdas while this block builds the module resolves nothing.
     */
    val module: Module = ModuleFactory.create(definitionOverride = false, createOnStart = false) {
        val q = BeanQualifier.NONE
        val factory = BeanKind.Factory

        // ScanPresenter
        BeanDefinition<ScanPresenter>(null, null, secondaryType = ScanPresenter::class).apply {
            // ClientService comes from the container, but the file provider factory is read
            // straight from ExternalTempFileProvider each time this lambda runs. A binding for it
            // in another module has no effect here.
            definition = { _ ->
                ScanPresenterImpl(
                    clientService = get(ClientService::class, null, null) as ClientService,
                    fileProviderFactory = ExternalTempFileProvider.factory,
                )
            }
            // kind is set inside apply, and declare runs in also afterwards, so each definition is
            // registered only after both its lambda and its kind are set. The same order holds for
            // every block in these modules.
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // IxreRixPresenter
        BeanDefinition<IxreRixPresenter>(null, null, secondaryType = IxreRixPresenter::class).apply {
            // Casts such as UseCase<Int, *> check only the UseCase type at run time because the
            // type argument is erased. A bean with a different input type passes here and fails
            // only when the presenter calls it. If get yields null, the cast to a non-null type
            // throws here.
            definition = { _ ->
                TorriTroIxreRixPresenter(
                    analytics = get(bean = Analytics::class, qualifier = null, parameters = null) as Analytics,
                    featureDecider = get(bean = CabinetFeatureDecider::class, qualifier = null, parameters = null) as CabinetFeatureDecider,
                    hasCabinets = get(bean = ZalviNexUseCase::class, qualifier = null, parameters = null) as UseCase<Unit, *>,
                    loadCabinetRows = get(bean = CabinetRowLoader::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    createStandaloneDocument = get(bean = CreateScannedDocument::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    createLinkedDocument = get(bean = CreateLinkedDocument::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    ixreRixPatients = get(bean = IxreRixPatients::class, qualifier = null, parameters = null) as UseCase<Any, *>,
                    service = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // ScannerPresenter
        BeanDefinition<DocumentScannerPresenter>(null, null, secondaryType = DocumentScannerPresenter::class).apply {
            // This takes the same CreateLinkedDocument and CreateScannedDocument lookups as the
            // smart-select binding. Each get is a separate lookup, so whether the two presenters
            // share an instance depends on how those beans are declared.
            definition = { _ ->
                TorriTroManualSelectPresenter(
                    hasPatients = get(bean = HasPatientsUseCase::class, qualifier = null, parameters = null) as UseCase<Unit, *>,
                    loadSections = get(bean = SectionBatchLoader::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    loadSectionByPid = get(bean = PatientSectionLoader::class, qualifier = null, parameters = null) as UseCase<String, *>,
                    createLinkedDocument = get(bean = CreateLinkedDocument::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    createStandaloneDocument = get(bean = CreateScannedDocument::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    featureDecider = get(bean = CabinetFeatureDecider::class, qualifier = null, parameters = null) as CabinetFeatureDecider,
                    analytics = get(bean = Analytics::class, qualifier = null, parameters = null) as Analytics,
                    service = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // DestinationPresenter
        BeanDefinition<TorriTroDestinationPresenter>(null, null, secondaryType = TorriTroDestinationPresenter::class).apply {
            definition = { _ ->
                TorriTroDestinationPresenterImpl(
                    hasLocalities = get(bean = CreateLinkedDocument::class, qualifier = null, parameters = null) as UseCase<Unit, *>,
                    service = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // PrescriptionsPresenter
        BeanDefinition<ScanPrescriptionsPresenter>(null, null, secondaryType = ScanPrescriptionsPresenter::class).apply {
            // Only two use cases are resolved here. The service is taken from AppServices, like
            // the other presenters in this module.
            definition = { _ ->
                TorriTroPrescriptionsPresenter(
                    hasPrescriptions = get(bean = PrescriptionListUseCase::class, qualifier = null, parameters = null) as UseCase<Unit, *>,
                    createLinkedDocument = get(bean = CreateLinkedDocument::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    service = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }
    }
}
