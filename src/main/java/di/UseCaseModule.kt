/*
 * Registers with Koin how to build the app's use cases, loaders and image-processing steps, so
 * callers can ask for one with get() instead of building it by hand. Most entries pass
 * AppServices.secondaryService as the last constructor argument, but the two document mappers do
 * not. Some entries resolve other entries from this module, so a request can build a chain of
 * objects. For example, SaveDocumentToDatabase pulls in ProcessDocumentImage and
 * ProcessHdDocumentImage, and ProcessDocumentImage in turn resolves DocumentTypeDetector.
 */
package di

import app.di.retyped
import app.amc.AmcSaveUseCase
import amc.AmcDataMapper
import app.mimezo.CabinetRallenoCheckUseCase
import app.mimezo.DocumentSaveUseCase
import app.mimezo.SavePatientUseCase
import app.cache.SingleObjectCache
import com.dornebex.albusair.mappers.models.documents.FileToAlbusDocumentFileExceptionMapper
import app.mapping.PatientContactMapper
import app.documents7.DocumentDataMapper
import app.documents7.DocumentFileMapper
import app.documents7.DocumentTypeDetector
import app.documents7.ScannedImageLoader
import app.image.HeifAwareFileMapper
import security.CacheFileProvider
import app.files.UniqueDirFileProvider
import app.patient.filter.FilterStatusUseCase
import app.invoice3.PrefillDraftFromRallenoData
import app.documents5.DocumentListUseCase
import app.bridge.mapper.CabinetPatientMapper
import app.document.mappers.DocumentToNatureMapper
import app.patient.name.PatientNameProvider
import scenes.ocr.RecognizeTextFromImageFile
import org.koin.core.module.Module
import org.koin.dsl.module
import app.patient.parse.PatientBundleParser
import app.document.predicates.PaperSendStatePredicate
import app.prescriber.display.PrescriberNameMapper
import prescription.documents.PrescriptionDocumentsUseCase
import documents.GenericDocumentListProvider
import app.amc.query.AmcSupportLoader
import app.patient.save.SavePatientInteractor
import app.scan.ProcessDocumentImage
import app.scan.ProcessHdDocumentImage
import app.scan.ResolveInitialRotation
import app.scan.SaveDocumentToDatabase
import app.schedule.IsNotUnknownTypePredicate
import amc.validation.AmcSupportValidator
import app.validation.patient.RequiredFieldsValidator
import app.validation.patient.BirthdayValidator
import app.validation.patient.PhoneNumberValidator
import app.validation.patient.FeatureEmailValidator
import app.validation.patient.SocialSecurityValidator
import app.validation.Validator
import app.validation.PatientError
import com.dornebex.albusair.models.core.Patient
import org.koin.core.qualifier.named
import app.services.AppServices
import app.documents.share.ContentUriCopier
import app.documents.share.DocumentScanResizer
import app.documents.share.DocumentScanWithDefaults
import app.support.SupportSaveUseCase
import app.sync.transform.SendStateResolver
import text.format.SlugFormatter
import app.prescription.mapping.PrescriptionTitleResolver
import app.cabinet.usecase.CreatePatientContactUseCase
import app.cabinet.usecase.DiscardDraftUseCase
import app.cabinet.usecase.PatientContactRowsUseCase
import app.di.DateFormats
import app.di.GsonFactory
import app.ralleno.validation.RallenoSetMatcher

/**
 * Every definition is a factory, so each resolution builds a new instance and no dependency is
 * shared between callers. An untyped get() resolves the type of the constructor parameter in that
 * position, so reordering a constructor's parameters changes what is injected there.
 */
val useCaseModule: Module = module {
	factory {
		DocumentScanResizer(get(), get(), get<ScannedImageLoader>(), AppServices.secondaryService)
	}
	factory {
		DocumentSaveUseCase(get(), get(), get<SendStateResolver>(), AppServices.secondaryService)
	}
	factory {
		DocumentScanWithDefaults(get(), get<ScannedImageLoader>(), AppServices.secondaryService)
	}
	factory {
		AmcSupportLoader(get(), get(), AppServices.secondaryService)
	}
	factory {
		// The fully qualified name is needed because the simple name ScannedImageLoader already
		// refers to the app.documents7 class, which this loader receives as its second argument.
		app.documents.share.ScannedImageLoader(get(), get<ScannedImageLoader>(), AppServices.secondaryService)
	}
	factory {
		// A scan's image is read from its URL (a local file in place, another through Picasso), a HEIC photo converted to JPEG.
		ScannedImageLoader(get(), with(HeifAwareFileMapper) { CacheFileProvider.createFileCache().createConvertingMapper() })
	}
	factory {
		// The formatter pattern holds no zone offset or fractional seconds, so values read through
		// it must match that exact shape.
		PrefillDraftFromRallenoData(
			get(),
			get(),
			get(),
			get(),
			get(),
			get<CabinetPatientMapper>(),
			get<PatientBundleParser>(),
			DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss"),
			AppServices.secondaryService
		)
	}
	factory {
		ResolveInitialRotation(get<RecognizeTextFromImageFile>(), AppServices.secondaryService)
	}
	factory {
		CabinetRallenoCheckUseCase(get(), AppServices.secondaryService)
	}
	factory {
		// imagesProvider() is called again for each instance built here, as it also is for
		// ContentUriCopier.
		ProcessDocumentImage(
			UniqueDirFileProvider.imagesProvider(),
			get(),
			get<FileToAlbusDocumentFileExceptionMapper>().retyped(),
			get<DocumentTypeDetector>(),
			AppServices.secondaryService
		)
	}
	// Because flatMap runs every validator, all errors are collected even after one validator
	// fails. They come back in list order, starting with RequiredFieldsValidator, which is built
	// directly while the other validators are resolved from Koin.
	factory {
		// The patient is checked by each patient validator in turn; their errors map to the save's failure reasons.
		val patientValidators = listOf<Validator<Patient, PatientError>>(RequiredFieldsValidator(), get<BirthdayValidator>(),
			get<PhoneNumberValidator>(), get<FeatureEmailValidator>(), get<SocialSecurityValidator>())
		// The error repository is looked up by the "error_repository_patient" qualifier, so
		// resolution fails if no definition is registered under that name.
		SavePatientUseCase(
			get(),
			get(),
			get(),
			get(),
			IsNotUnknownTypePredicate(),
			get<RallenoSetMatcher>(),
			Validator { patient -> patientValidators.flatMap { it.validate(patient) } },
			get<AmcSupportValidator>(),
			get(named("error_repository_patient")),
			get<SingleObjectCache>(),
			AppServices.secondaryService
		)
	}
	factory {
		ProcessHdDocumentImage(get(), AppServices.secondaryService)
	}
	factory {
		// This takes the same predicate, AMC validator, named error repository and cache as
		// SavePatientUseCase, but it gets no patient validators.
		SavePatientInteractor(
			get(),
			IsNotUnknownTypePredicate(),
			get<AmcSupportValidator>(),
			get(named("error_repository_patient")),
			get<SingleObjectCache>(),
			AppServices.secondaryService
		)
	}
	factory {
		FilterStatusUseCase(get(), get(), AppServices.secondaryService)
	}
	factory {
		SupportSaveUseCase(GsonFactory.createCabinetStringGson(), get(), AppServices.secondaryService)
	}
	// These two mappers take no dispatcher and are registered so that SaveDocumentToDatabase can
	// resolve them by type.
	factory { DocumentDataMapper() }
	factory { DocumentFileMapper() }
	factory {
		// Both image processors come from the factories above, so each SaveDocumentToDatabase
		// receives its own fresh pair.
		SaveDocumentToDatabase(
			get(),
			get(),
			get(),
			get(),
			get(),
			get<SendStateResolver>(),
			get<DocumentDataMapper>(),
			get<DocumentFileMapper>().retyped(),
			get<ProcessDocumentImage>(),
			get<ProcessHdDocumentImage>(),
			AppServices.secondaryService
		)
	}
	factory {
		AmcSaveUseCase(get(), IsNotUnknownTypePredicate(), get<AmcSupportValidator>(), get<AmcDataMapper>(), AppServices.secondaryService)
	}
	factory {
		ContentUriCopier(get(), UniqueDirFileProvider.imagesProvider(), AppServices.secondaryService)
	}
	factory {
		PatientContactRowsUseCase(get(), get(), get<PatientContactMapper>(), AppServices.secondaryService)
	}
	factory {
		// DocumentListUseCase uses formatterFor's default pattern, as PrescriptionDocumentsUseCase
		// does below, and both are given the same mapper and predicate types.
		DocumentListUseCase(
			get(),
			DateFormats.formatterFor(),
			get<DocumentToNatureMapper>(),
			get<PaperSendStatePredicate>(),
			AppServices.secondaryService
		)
	}
	factory {
		PatientNameProvider(get(), get<SlugFormatter>(), AppServices.secondaryService)
	}
	factory {
		PrescriptionDocumentsUseCase(
			get(),
			get(),
			get(),
			DateFormats.formatterFor(),
			get<PrescriberNameMapper>(),
			get<DocumentToNatureMapper>(),
			get<PaperSendStatePredicate>(),
			get<PrescriptionTitleResolver>().retyped(),
			AppServices.secondaryService
		)
	}
	factory {
		// The second constructor argument keeps its default value
		DiscardDraftUseCase(get(), dispatcher = AppServices.secondaryService)
	}
	factory {
		GenericDocumentListProvider(get(), get(), get(), AppServices.secondaryService)
	}
	factory {
		// The dispatcher is passed by name, so any parameters between the first one and the
		// dispatcher keep their default values.
		CreatePatientContactUseCase(get(), dispatcher = AppServices.secondaryService)
	}
}
