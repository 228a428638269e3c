package app.di7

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
import app.search3.CabinetLocalityItemsUseCase
import app.search3.PrescriberItemsUseCase
import app.sections.CabinetSectionUseCase
import app.documents.share.DocumentScanWithDefaults
import amo.usecases.GetMelviRelLabel

/**
 * Kotlin treats Module.() -> Unit and (Module) -> Unit as the same function type. So this object
 * can be passed wherever a Koin module body is expected, or called directly with an existing
 * Module.
 */
object AppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Both entry points run the same registration, so the set of bindings is the same
        // whichever one the caller uses.
        configure(module)
    }

    // Every entry is a factory: a new instance is built on each lookup.
    fun configure(module: Module) {
        // Every constructor here takes exactly one argument, filled by get() through its declared
        // type. If a class gains another constructor parameter, its entry needs another get();
        // otherwise the lambda no longer compiles. Lookups happen only when an instance is
        // requested. A dependency that has no binding therefore fails at that request, not while
        // this module is being loaded, and the order of the entries below has no effect on
        // resolution.
        module.factory { HasPatientsUseCase(get()) }
        module.factory { PatientSearchUseCase(get()) }
        module.factory { FilterStatusUseCase(get()) }
        module.factory { FilterOptionsUseCase(get()) }
        module.factory { LoadFilterStateUseCase(get()) }
        module.factory { SaveFilterStateUseCase(get()) }
        module.factory { CabinetSectionUseCase(get()) }
        module.factory { PatientNameProvider(get()) }
        module.factory { PatientHeaderLoader(get()) }
        module.factory { GetLatLngFromAddress(get()) }
        module.factory { GetPatientAddress(get()) }
        module.factory { PatientDraftCreator(get()) }
        module.factory { PatientDetailsLoader(get()) }
        module.factory { RelativeContactsLoader(get()) }
        module.factory { CaregiverContactsLoader(get()) }
        module.factory { GetPatientAmo(get()) }
        module.factory { GetPatientAmc(get()) }
        module.factory { PatientVCardExport(get()) }
        module.factory { TeleconsultationLauncher(get()) }
        module.factory { JalreLioLoader(get()) }
        module.factory { LoadLocalPatientRdvs(get()) }
        module.factory { CheckCabinetAbsence(get()) }
        module.factory { LoadRemotePatientRdvs(get()) }
        module.factory { DocumentSectionsLoader(get()) }
        module.factory { DocumentImageLoader(get()) }
        module.factory { DocumentInfoLoader(get()) }
        module.factory { PrepareSharedDocument(get()) }
        module.factory { ReportImageSaved(get()) }
        module.factory { DocumentScanToFile(get()) }
        module.factory { DocumentScanWithDefaults(get()) }
        module.factory { ResolveInitialRotation(get()) }
        module.factory { ProcessDocumentImage(get()) }
        module.factory { DocumentDeleter(get()) }
        module.factory { DocumentAvailabilityCheck(get()) }
        module.factory { ContentUriCopier(get()) }
        module.factory { DocumentScanResizer(get()) }
        module.factory { ProcessHdDocumentImage(get()) }
        module.factory { SaveDocumentToDatabase(get()) }
        module.factory { DocumentListUseCase(get()) }
        module.factory { PrescriptionDocumentsUseCase(get()) }
        module.factory { GenericDocumentListProvider(get()) }
        module.factory { GenericDocumentCopier(get()) }
        module.factory { DocumentEdgeDetector(get()) }
        module.factory { DocumentCropper(get()) }
        module.factory { CabinetNameUseCase(get()) }
        module.factory { PrescriberItemsUseCase(get()) }
        module.factory { CabinetLocalityItemsUseCase(get()) }
        module.factory { ZoneItemsUseCase(get()) }
        // TrackCurrentLocation and TrackCurrentPosition are different classes from different
        // packages. Koin keys each binding by the full class, so these two entries do not replace
        // each other.
        module.factory { TrackCurrentLocation(get()) }
        module.factory { TrackCurrentPosition(get()) }
        module.factory { LocalityRowsUseCase(get()) }
        module.factory { CityLocalityRowUseCase(get()) }
        // GetMelviRelLabel and MergeMelviRelLabel come from the amo.usecases package, not
        // app.amo. Each import is resolved by its full package.
        module.factory { GetMelviRelLabel(get()) }
        module.factory { MergeMelviRelLabel(get()) }
        module.factory { GetAmoCoverages(get()) }
        module.factory { AmoListLoader(get()) }
        module.factory { GetSupportedAmoCoverages(get()) }
        module.factory { AmoRightsResolver(get()) }
        module.factory { BirthdayWarningUseCase(get()) }
        module.factory { ZoneLabelUseCase(get()) }
        module.factory { DraftMetadataLoader(get()) }
        module.factory { DraftMetadataUpdater(get()) }
        module.factory { PatientFetchUseCase(get()) }
        module.factory { PatientContactFetchUseCase(get()) }
        module.factory { PatientUpdateUseCase(get()) }
        module.factory { PatientContactUpdateUseCase(get()) }
        // AmoEligibilityChecker, AmcForbiddenChecker and AmcSupportTypeUpdater are imported from
        // amc.draft. They are still registered here alongside the app.amc use cases.
        module.factory { AmoEligibilityChecker(get()) }
        module.factory { AmcForbiddenChecker(get()) }
        module.factory { AmcSupportTypeUpdater(get()) }
        module.factory { IsAmcSupportFilled(get()) }
        module.factory { ClearAttestationAmcSupport(get()) }
        module.factory { GetAmcSupport(get()) }
        module.factory { UpdateAmcSupport(get()) }
        module.factory { AmoSupportLoader(get()) }
        module.factory { AmoSupportUpdateLoader(get()) }
        module.factory { AmcSupportLoader(get()) }
        module.factory { PrefillDraftFromRallenoData(get()) }
        module.factory { CabinetRallenoCheckUseCase(get()) }
        module.factory { SavePatientUseCase(get()) }
        // SavePatientInteractor and SavePatientUseCase are separate bindings. Asking for one never
        // returns the other.
        module.factory { SavePatientInteractor(get()) }
        module.factory { SupportSaveUseCase(get()) }
        module.factory { AmcSaveUseCase(get()) }
        module.factory { PatientContactRowsUseCase(get()) }
        module.factory { CreatePatientContactUseCase(get()) }
        module.factory { DiscardDraftUseCase(get()) }
        module.factory { ScannedImageLoader(get()) }
        module.factory { ClearLocalImageUseCase(get()) }
        module.factory { AddPatientDocument(get()) }
        module.factory { PatientChangeCheck(get()) }
        module.factory { RallenoClearUseCase(get()) }
        module.factory { DocumentSaveUseCase(get()) }
    }
}
