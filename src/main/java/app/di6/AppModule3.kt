/*
 * Declares a Koin module of presenter definitions and exposes it through getAppModule so the app
 * can load it into its Koin container. Each factory binds a screen-facing contract type to a
 * concrete presenter. Constructor arguments come from the container via get(), from static helpers
 * such as DateFormats and TimelineIntentFactory, and from AppServices.primaryService, which most
 * presenters take as their last argument. Nothing is resolved when the module is built. Each
 * collaborator is looked up only when its presenter is requested, so a lookup with no definition
 * fails at that moment rather than at load time.
 */
package app.di6

import app.di.retyped
import org.koin.core.qualifier.named
import absence.AlbuSoinsEnabledChecker
import absence.DeleteAbsence
import absence.SaveAbsence
import app.absence.declare.DeclareAbsencePresenter
import app.absence.declare.CabinetAbsenceView
import app.absence.details.AbsenceDetailsPresenter
import app.absence.details.AbsenceDetailsPresenterImpl
import app.absence.predicates.AbsenceEndDateOverlapsPredicate
import app.absence.list.AbsencesListPresenter
import app.absence.list.AbsencesListPresenterImpl
import amc.form.AmcPresenter
import amc.form.AmcPresenterImpl
import amc.fragment.AmcFinalStepPresenter
import amc.fragment.AmcFinalStepPresenterImpl
import app.amc.draft.CabinetView
import app.amc.draft.PatientAmcFormPresenter
import amc.AmcParser
import amc.AmcSupportLabelResolver
import app.amc.usecase.ClearAttestationAmcSupport
import app.amc.usecase.GetAmcSupport
import app.amc.usecase.IsAmcSupportFilled
import app.amc.usecase.UpdateAmcSupport
import app.amc.query.AmcSupportLoader
import app.amo.form.PatientAmoFormPresenter
import app.amo.form.RdvListPresenter
import app.amo.AmoRightsResolver
import app.amo.support.AmoSupportLoader
import app.amo.support.AmoSupportUpdateLoader
import app.location.ZalviNexUseCase
import app.cabinets.ZalviNexPresenter
import app.cabinets.PatientsListPresenter
import com.dornebex.albusair.mappers.models.documents.FileToPdfFileExceptionMapper
import com.dornebex.albusair.scenes.home.patient.add.AddPatientPresenter
import com.dornebex.albusair.scenes.home.patient.edit.EditPatientPresenter as EditPatientPresenterContract
import app.cabinet.usecase.PatientContactRowsUseCase
import app.di.DateFormats
import app.documents.importer.DocumentImporterContract
import app.documents.importer.DocumentImporterPresenter
import app.documents7.DocumentTypeDetector
import app.documents.share.ContentUriCopier
import app.patient.amc.DirectIxveRenPresenter
import app.patient.amc.DraftMutualContract
import app.draft.DraftMetadataLoader
import app.draft.DraftMetadataUpdater
import app.ixveren.IxveRenPresenter
import app.ixveren.IxveRenPresenterImpl
import app.patient.gps.GpsPositionPresenter
import app.patient.gps.GrabGpsAddressPresenter
import app.locality.mapping.LocalityItemMapper
import app.pelbevik.PelbeVikPresenter
import app.pelbevik.PelbeVikPresenterImpl
import app.scenes.mappers.AmcButtonStateMapper
import app.scenes.mappers.TimelineIntentFactory
import app.ngap3.NgapListPresenter
import app.ngap3.NgapListPresenterImpl
import ngap.search.SearchNgapsInPrescription
import ngap.search2.SearchNgaps
import app.ngap.select.NgapSelectView
import app.ngap.select.SelectNgapListPresenter
import org.koin.core.module.Module
import org.koin.dsl.module
import app.patientadd.PatientAddPresenter
import app.mimezo.BirthdayWarningUseCase
import app.mimezo.CabinetRallenoCheckUseCase
import app.cabinet.usecase.CreatePatientContactUseCase
import app.mimezo.PatientChangeCheck
import app.mimezo.PatientContactFetchUseCase
import app.mimezo.PatientContactUpdateUseCase
import app.mimezo.PatientUpdateUseCase
import app.mimezo.SavePatientUseCase
import app.patient.contact.PatientContactFormPresenter
import app.patient.contacts.PatientContactPresenter
import app.patient.contacts.PatientContactsListPresenter
import app.patient.detail2.CaregiverContactsLoader
import app.patient.detail2.GetPatientAddress
import app.patient.detail2.GetPatientAmc
import app.patient.detail2.GetPatientAmo
import app.patient.detail2.PatientDetailsLoader
import app.patient.detail2.PatientDraftCreator
import app.patient.detail2.PatientHeaderLoader
import app.patient.detail2.PatientVCardExport
import app.patient.detail2.RelativeContactsLoader
import app.patient.detail2.TeleconsultationLauncher
import app.contacts.ContactsView
import app.contacts.PatientDetailsPresenter
import app.patient.edit.EditPatientPresenter
import patientfilter.select.FilterContract
import patientfilter.select.SelectPatientFilterPresenter
import app.form.patientdetail.PatientDetailsFormPresenter
import app.form.patientdetail.PatientFormPresenter
import app.scenes.mappers.PatientMenuItemsMapper
import app.patient.name.PatientNameProvider
import patient.options.PatientOptionsPresenter
import patient.options.PatientOptionsPresenterContract
import app.cabinet4.CabinetScene
import app.cabinet4.PatientPeriodFormPresenter
import app.periods.PatientPeriodsContract
import app.periods.PatientPeriodsPresenter
import app.mimezo.PatientFetchUseCase
import app.patient.filter.FilterStatusUseCase
import app.patient.filter.HasPatientsUseCase
import app.patient.filter.PatientSearchUseCase
import app.patient.select.SelectPatientPresenter
import app.patient.select.SelectPatientContract
import app.patient.show.PatientShowPresenter
import app.patient.show.ShowPatientPresenter
import app.garlatra.GarlaTraExistsUseCase
import app.garlatra.DeletePeriodUseCase
import app.garlatra.SavePeriodUseCase
import app.mapping.period.AmcRightsPeriodMapper
import app.mapping.period.AmoAldPeriodMapper
import app.mapping.period.PatientInvalidityPeriodMapper
import app.mapping.period.PeriodTextMapper
import app.periodpicker.PeriodPickerPresenter
import app.periodpicker.PeriodPickerPresenterImpl
import app.garlatra.PeriodSummaryUseCase
import app.postit.usecase.GetPostIts
import app.prescriptions.PatientPrescriptionsPresenterImpl
import app.prescriptions.PrescriptionsPresenter
import app.services.AppServices
import app.soldafen.device.SoldafenPresenter
import app.soldafen.device.SoldafenPresenterImpl
import java.util.UUID

/**
 * Returns the single module value held in appModule3, which is built once when the file's
 * top-level properties initialise rather than on each call.
 */
fun getAppModule() = appModule3

// Presenter bindings; every entry is a factory, so each lookup builds a new instance.
private val appModule3: Module = module {
    // The first three get() calls carry no type argument, so Koin infers each type from the
    // matching DeclareAbsencePresenter constructor parameter; their meaning depends purely on
    // parameter position.
    factory<CabinetAbsenceView> {
        // The lambda argument is an id generator. Each invocation yields a fresh random UUID
        // string, so ids differ between calls on one presenter, not just between presenters.
        DeclareAbsencePresenter(
            get(),
            get(),
            get(),
            get<AbsenceEndDateOverlapsPredicate>(),
            DateFormats.formatterFor("HH:mm"),
            get<SaveAbsence>(),
            get<DeleteAbsence>(),
            get<AlbuSoinsEnabledChecker>(),
            { UUID.randomUUID().toString() },
            AppServices.primaryService
        )
    }
    // The time formatter comes from DateFormats directly, and the call runs on each lookup
    // because it sits inside the factory lambda.
    factory<AbsenceDetailsPresenter> {
        // Gets its own formatter from DateFormats.formatterFor, separate from the one
        // DeclareAbsencePresenter receives. The untyped first argument is resolved from this
        // constructor's declared parameter type.
        AbsenceDetailsPresenterImpl(
            get(),
            DateFormats.formatterFor("HH:mm"),
            get<PeriodTextMapper>(),
            get<DeleteAbsence>(),
            AppServices.primaryService
        )
    }
    // Argument order must match the constructor. The two predicates share a type, so swapping
    // them is not caught at compile time.
    factory<AbsencesListPresenter> {
        // If either predicate type has no definition in the container, building this presenter
        // throws a resolution error at lookup time. The module itself still loads without
        // complaint.
        AbsencesListPresenterImpl(
            get<app.absence.predicates.AbsenceCompletePredicate>(),
            get<app.absence.predicates.AbsenceExistsPredicate>(),
            get<absence.AbsenceListLoader>(), get<PatientNameProvider>(), AppServices.primaryService
        )
    }

    // Bound only under ZalviNexPresenter, so callers must request that type. A lookup for
    // PatientsListPresenter itself finds no definition in this module.
    factory<ZalviNexPresenter> {
        // Named arguments tie each use case to its parameter, so reordering these lines cannot
        // swap inputs. Three of the four use cases, all but filterPatients, pass through retyped()
        // before being handed over.
        PatientsListPresenter(
            filterPatients = get<PatientSearchUseCase>(),
            getFilterState = get<FilterStatusUseCase>().retyped(),
            hasPatients = get<HasPatientsUseCase>().retyped(),
            getCabinets = get<ZalviNexUseCase>().retyped(),
            dispatcher = AppServices.primaryService,
        )
    }

    factory<FilterContract> {
        // The filter-state loader and saver are requested as two separate definitions, so the
        // presenter reads and writes filter state through independently resolved objects. Only the
        // loader and the options use case go through retyped().
        SelectPatientFilterPresenter(
            get<app.patientfilter.FilterOptionsUseCase>().retyped(),
            get<app.patientfilter.LoadFilterStateUseCase>().retyped(), get<app.patientfilter.SaveFilterStateUseCase>(),
            AppServices.primaryService
        )
    }

    factory<SelectPatientContract> {
        // Requests HasPatientsUseCase and ZalviNexUseCase just as the patients-list binding does.
        // Whether both presenters end up holding the same objects depends on whether those types
        // are bound as single or factory.
        SelectPatientPresenter(
            get<HasPatientsUseCase>().retyped(),
            get<ZalviNexUseCase>().retyped(), get<app.sections.CabinetSectionUseCase>(),
            AppServices.primaryService
        )
    }

    // FileToPdfFileExceptionMapper.getMappersByType() runs on each lookup because it is inside the factory
    // lambda.
    factory<DocumentImporterContract> {
        // getMappersByType() is a static call, not a container lookup, so a Koin definition or
        // override cannot replace the mappers this presenter receives. AddPatientDocument is
        // requested by its fully qualified name.
        DocumentImporterPresenter(
            FileToPdfFileExceptionMapper.getMappersByType().retyped(),
            get<DocumentTypeDetector>(), get<cabinet.document.AddPatientDocument>().retyped(), get<ContentUriCopier>(),
            AppServices.primaryService
        )
    }

    factory<PatientShowPresenter> {
        ShowPatientPresenter(
            get<PatientNameProvider>(),
            AppServices.primaryService
        )
    }

    factory<PatientOptionsPresenterContract> {
        // The first two parameters are resolved from the constructor's declared types. The third
        // comes from TimelineIntentFactory.patientId(), evaluated on every lookup because it sits
        // inside the factory lambda.
        PatientOptionsPresenter(
            get(),
            get(),
            TimelineIntentFactory.patientId(),
            get<app.timeline.TimelineDisplayDecider>(),
            get<app.rules.ReaderInvoicePredicate>(),
            get<PatientVCardExport>().retyped(), get<TeleconsultationLauncher>(),
            AppServices.primaryService
        )
    }

    factory<ContactsView> {
        // Seventeen injected collaborators plus the dispatcher. The last five are untyped get()
        // calls whose types come only from constructor position, so adding or moving a constructor
        // parameter silently changes which definition each one resolves.
        PatientDetailsPresenter(
            get<app.cabinet.usecases.GetCabinetPatientName>(), get<PatientDetailsLoader>().retyped(),
            get<PatientHeaderLoader>().retyped(), get<GetPatientAddress>().retyped(), get<GetPatientAmo>().retyped(), get<RelativeContactsLoader>(),
            get<CaregiverContactsLoader>(), get<GetPatientAmc>().retyped(), get<PatientDraftCreator>().retyped(), get<GetPostIts>(),
            get<app.absence.predicates.AbsenceExistsPredicate>(), get<PatientMenuItemsMapper>(), get(),
            get(), get(), get(), get(),
            AppServices.primaryService
        )
    }

    factory<PrescriptionsPresenter> {
        PatientPrescriptionsPresenterImpl(
            get<app.home.documents.JalreLioLoader>(),
            AppServices.primaryService
        )
    }
    factory<EditPatientPresenterContract> {
        // The bound type is the scene-side EditPatientPresenter, imported under the alias
        // EditPatientPresenterContract. The implementation is
        // app.patient.edit.EditPatientPresenter, and the alias is what keeps the two same-named
        // types apart in this file.
        EditPatientPresenter(
            get<IsAmcSupportFilled>(), get<amc.draft.AmoEligibilityChecker>(), get<CabinetRallenoCheckUseCase>(),
            get<PatientUpdateUseCase>(), get<app.mimezo.RallenoClearUseCase>(), get<SavePatientUseCase>(),
            get<PatientNameProvider>(), get<BirthdayWarningUseCase>(),
            get<amc.draft.AmcForbiddenChecker>(), get<amc.draft.AmcSupportTypeUpdater>(),
            AppServices.primaryService
        )
    }
    factory<AddPatientPresenter> {
        // Requests the same SavePatientUseCase and BirthdayWarningUseCase types as the edit
        // binding, so creating and editing a patient resolve the same definitions for saving and
        // birthday warnings.
        PatientAddPresenter(
            get<SavePatientUseCase>(), get<BirthdayWarningUseCase>(),
            AppServices.primaryService
        )
    }

    factory<PatientFormPresenter> {
        // Two formatters come from DateFormats: formatterFor() with no pattern and
        // formatterFor("HH:mm"), both passed through retyped(). The error repository qualified as
        // error_repository_patient follows, then four untyped lookups whose types come from the
        // constructor.
        PatientDetailsFormPresenter(
            get<DraftMetadataLoader>(), get<DraftMetadataUpdater>(), get<PatientFetchUseCase>(),
            get<PatientUpdateUseCase>(), get<app.search3.CabinetNameUseCase>(),
            get<app.search3.PrescriberItemsUseCase>(), get<app.search3.CityLocalityItemsUseCase>(),
            get<app.search3.ZoneItemsUseCase>(), get<app.mimezo.ZoneLabelUseCase>().retyped(),
            get<CabinetRallenoCheckUseCase>(), get<app.search3.LocalityRowsUseCase>().retyped(),
            get<app.search3.CityLocalityRowUseCase>().retyped(), get<text.format.SlugFormatter>(),
            get<PatientInvalidityPeriodMapper>(), get<PeriodTextMapper>().retyped(),
            DateFormats.formatterFor().retyped(),
            DateFormats.formatterFor("HH:mm").retyped(),
            get(named("error_repository_patient")),
            get(), get(),
            get(),
            get(),
            AppServices.primaryService
        )
    }
    factory<PatientContactPresenter> {
        // Bound under PatientContactPresenter from app.patient.contacts, a different type from
        // app.patient.contact.PatientContactPresenter used by the next factory. The import decides
        // which one this binding means.
        PatientContactsListPresenter(
            get<PatientMenuItemsMapper>(), get<PatientContactRowsUseCase>(),
            AppServices.primaryService
        )
    }
    // Discarding removes the contact's draft (DiscardDraftUseCase); the contact validator comes before the dispatcher.
    factory<app.patient.contact.PatientContactPresenter> {
        // SimpleValidator is resolved twice: once as a direct argument and once to build
        // PatientContactValidator. That validator is constructed here rather than looked up, so
        // any container definition for PatientContactValidator is never used by this presenter.
        PatientContactFormPresenter(
            get<app.validation.SimpleValidator>(),
            get<app.data.repository.CabinetRepository>(), get<app.cabinet.usecases.GetCabinetPatientName>(),
            get<CreatePatientContactUseCase>(), get<PatientContactFetchUseCase>(), get<PatientContactUpdateUseCase>(),
            get<app.cabinet.usecase.DiscardDraftUseCase>(), app.patient.contact.PatientContactValidator(get<app.validation.SimpleValidator>()),
            AppServices.primaryService
        )
    }

    factory<PelbeVikPresenter> {
        // The first two arguments are inferred from the constructor parameter types. Only the
        // locality mapper is requested explicitly and passed through retyped().
        PelbeVikPresenterImpl(
            get(),
            get(), get<LocalityItemMapper>().retyped(),
            AppServices.primaryService
        )
    }

    factory<GpsPositionPresenter> {
        // Position tracking is supplied by TrackCurrentPosition. Callers obtain this presenter by
        // requesting GpsPositionPresenter.
        GrabGpsAddressPresenter(
            get<app.location.TrackCurrentPosition>(),
            AppServices.primaryService
        )
    }

    factory<SoldafenPresenter> {
        // Unlike most bindings here, this presenter receives no AppServices.primaryService. Its
        // single argument is inferred from the constructor.
        SoldafenPresenterImpl(
            get()
        )
    }

    // The RdvListPresenter contract is fulfilled by PatientAmoFormPresenter.
    factory<RdvListPresenter> {
        // Takes the same draft metadata loader and updater pair and the same
        // error_repository_patient qualifier as the patient details form and the AMC form. The two
        // trailing untyped lookups are inferred by position.
        PatientAmoFormPresenter(
            get<DraftMetadataLoader>(), get<DraftMetadataUpdater>(), get<AmoSupportLoader>(), get<AmoSupportUpdateLoader>(), get<app.amo.AmoListLoader>(),
            get<amo.usecases.GetMelviRelLabel>().retyped(), get<amo.usecases.MergeMelviRelLabel>().retyped(),
            get<app.amo.GetAmoCoverages>().retyped(), get<AmoRightsResolver>().retyped(), get<AmoAldPeriodMapper>().retyped(),
            get<PeriodTextMapper>().retyped(),
            get(named("error_repository_patient")),
            get(), get(),
            AppServices.primaryService
        )
    }

    factory<CabinetView> {
        // The qualified lookup only succeeds if a definition is registered under exactly the name
        // error_repository_patient in the same context. Any other name, or an unqualified
        // registration, makes building this presenter fail.
        PatientAmcFormPresenter(
            get<DraftMetadataLoader>(), get<DraftMetadataUpdater>(), get<IsAmcSupportFilled>(), get<ClearAttestationAmcSupport>(),
            get<GetAmcSupport>(), get<UpdateAmcSupport>(), get<AmcSupportLoader>(),
            get<app.mimezo.DocumentSaveUseCase>(), get<AmcButtonStateMapper>(), get<AmcRightsPeriodMapper>(),
            get<AmcSupportLabelResolver>(), get<PeriodTextMapper>(),
            get(named("error_repository_patient")),
            get(),
            AppServices.primaryService
        )
    }

    factory<IxveRenPresenter> {
        // Three untyped lookups come before the AmcParser, so their types follow the first three
        // IxveRenPresenterImpl parameters in order.
        IxveRenPresenterImpl(
            get(),
            get(), get(),
            get<AmcParser>().retyped(),
            AppServices.primaryService
        )
    }

    factory<DraftMutualContract> {
        // Saving goes through SavePatientInteractor rather than the SavePatientUseCase requested
        // by the add and edit patient presenters.
        DirectIxveRenPresenter(
            get<app.patient.save.SavePatientInteractor>(),
            AppServices.primaryService
        )
    }
    factory<PeriodPickerPresenter> {
        // Takes a single argument inferred from the constructor, and no dispatcher.
        PeriodPickerPresenterImpl(
            get()
        )
    }

    factory<AmcPresenter> {
        // As with the period picker, only one constructor-inferred argument and no
        // AppServices.primaryService.
        AmcPresenterImpl(
            get()
        )
    }

    factory<AmcFinalStepPresenter> {
        // Requests the AmcSupportLoader, AmcButtonStateMapper and PeriodTextMapper types that the
        // AMC form binding also uses. The untyped fourth argument is inferred from its constructor
        // position.
        AmcFinalStepPresenterImpl(
            get<AmcSupportLoader>(),
            get<AmcButtonStateMapper>(),
            get<PeriodTextMapper>(),
            get(),
            AppServices.primaryService
        )
    }
    factory<NgapSelectView> {
        // Searches through SearchNgapsInPrescription, whereas the NgapListPresenter binding below
        // uses the general SearchNgaps use case.
        SelectNgapListPresenter(
            get<SearchNgapsInPrescription>(),
            AppServices.primaryService
        )
    }
    factory<NgapListPresenter> {
        // Bound to NgapListPresenter. It differs from the NgapSelectView binding above only in the
        // search use case it receives.
        NgapListPresenterImpl(
            get<SearchNgaps>(),
            AppServices.primaryService
        )
    }
    // PatientPeriodsPresenter fulfils PatientPeriodsContract. It needs the patient name and
    // positive-test period use cases in that order.
    factory<PatientPeriodsContract> {
        PatientPeriodsPresenter(
            get<PatientNameProvider>(),
            get<app.covid.CovidPositiveTestLoader>(),
            AppServices.primaryService
        )
    }
    // The CabinetScene contract is fulfilled by PatientPeriodFormPresenter. The summary, delete,
    // exists and save arguments are distinct types, so the order is checked at compile time
    // against the constructor.
    factory<CabinetScene> {
        PatientPeriodFormPresenter(
            get<PeriodSummaryUseCase>(),
            get<DeletePeriodUseCase>(),
            get<GarlaTraExistsUseCase>(),
            get<SavePeriodUseCase>(),
            AppServices.primaryService
        )
    }

}
