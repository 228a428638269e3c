/*
 * Registers a Koin module that builds the rdv, agenda, patient and form presenters, plus
 * HolderLabelUseCase, each as a factory, so every lookup constructs a fresh instance and resolves
 * its collaborators through get() at that moment. Each definition is keyed only by the type in
 * factory<...>, so callers must ask for that contract (for example DraftPresenter), not the
 * concrete class. Resolution is lazy: a collaborator with no definition fails only when the
 * factory that needs it runs, not when the module loads. Dispatchers, date formatters and the
 * timeline resolver come from direct calls on AppServices, DateFormats and TimelineIntentFactory,
 * so they need no container definitions. The form presenter's error repository is looked up by the
 * name error_repository_rdv, which must match the name it was declared under, since Koin keys
 * types by class without their type arguments.
 */
package app.di6

import app.di.retyped
import agenda2.DraftPresenter
import agenda2.PatientRdvsPresenter
import billing.PrescriptionBridge
import app.patient.cabinet.CabinetPresenter
import app.patient.cabinet.PatientCabinetPresenter
import com.dornebex.albusair.deciders.feature.FeatureDecider
import app.data2.AbsenceRepository
import app.time.DateTimeProvider
import app.draft.DraftMetadataLoader
import app.draft.DraftMetadataUpdater
import app.di.DateFormats
import app.location.HolderLabelUseCase
import app.presentation.mapping.PairInitialsMapper
import app.presentation.mapping.PairNameMapper
import app.logging3.ErrorLogger
import app.scenes.mappers.RtcDoneStateMapper
import app.network.NetworkStatus
import org.koin.core.module.Module
import org.koin.dsl.module
import app.patient.name.PatientNameProvider
import app.permission.CabinetFeatureDecider
import app.postit.usecase.GetPostIts
import rdv.usecase.GetRdvPendingAssociation
import rdv.usecase.GetRdvSummary
import rdv.usecase.RdvLoader as RdvOutcomeLoader
import app.rdv.add.AddRdvPresenter
import app.scenes.agenda.AgendaOptionsPresenter
import app.scenes.agenda.AgendaOptionsPresenterImpl
import app.rdv.add.AddRdvPresenterImpl
import app.agenda2.RdvDetailsPresenter
import app.agenda2.RdvTreatmentCareView
import app.rdv.delete.GetRdvDetails
import app.rdv.delete.RdvCareUpdateUseCase
import app.rdv.delete.RdvCaresCompletedPredicate
import app.rdv.delete.RdvEditablePredicate
import app.rdvs.edit.EditRdvPresenter
import app.rdvs.edit.EditRdvPresenterContract
import brivovo.PrescriptionFormPresenter
import brivovo.BrivoVoPresenter
import app.rdvs.options.RdvDetailsPresenter as RdvDetailsOptionsContract
import app.rdvs.options.RdvDetailsOptionsPresenter
import app.rdv.usecases.LoadLocalPatientRdvs
import app.rdv.usecases.LoadRemotePatientRdvs
import app.rdv.agenda2.RdvEditRightsChecker
import app.scenes.usecases.AssociatedHpResolver
import app.scenes.usecases.PatientRdvDraftCreator
import app.scenes.usecases.PrescriptionListLoader
import app.scenes.usecases.RdvDraftFromCabinet
import app.scenes.usecases.RdvLoader
import app.search3.CabinetNameUseCase
import app.search3.ZoneItemsUseCase
import app.draft.errors.ErrorRepository
import app.validation.AppointmentError
import org.koin.core.qualifier.named
import app.scenes.usecases.RdvSubmitUseCase
import app.scenes.usecases.RdvUpdater
import app.scenes.usecases.ZoneSubtitleProvider
import app.services.AppServices
import agenda.AgendaListPresenter
import agenda.AgendaView
import agenda.substitute.ShouldChooseSubstitute
import analytics.Analytics
import app.agenda.filter.AgendaFilterPresenter
import app.agenda.filter.AgendaFilterPresenterImpl
import app.agenda4.AgendaHpFilterFetchUseCase
import app.agenda4.AgendaHpFilterSaveUseCase
import app.appointments.summary.RdvSummaryLoader
import app.cabinet.filter.CabinetFilterStore
import app.location.ZalviNexUseCase
import app.prompt.PromptRepository
import app.prompt2.AppReviewPredicate
import app.prompt2.SponsorshipPredicate
import app.rdv.agenda2.AllCabinetsHaveRdvUseCase
import app.rdv.agenda2.FilterHpExecutesUseCase
import app.rdv.agenda2.GetFilterTextUseCase
import app.rdv.agenda2.GetHpColorsUseCase
import app.rdv.agenda2.GetRdvForDateUseCase
import app.rdv.agenda2.PatientContactSummarizer
import app.rdv.agenda2.UpdateRdvStateUseCase
import app.rdv4.RdvDetailsPresenter as PersonalRdvDetailsPresenter
import app.rdv4.RdvDetailsView as PersonalRdvDetailsView
import app.scenes.mappers.PatientMenuItemsMapper
import app.scenes.mappers.RdvTypeStatusMapper
import app.scenes.mappers.TimelineIntentFactory
import app.scenes.usecases.PersonalRdvDraftCreator
import app.sylenex.JalreLioLoader
import onboarding.OnboardingPreferences

/**
 * Declares the dependency injection module for the application's rdv and patient features.
 * Every definition is a factory registered under its presenter contract.
 */
val dependencyModules: Module = module {
    // Patient rdvs and cabinet
    factory<DraftPresenter> {
        // Local and remote rdv loaders are injected side by side, and the draft creator is
        // resolved from the same PatientRdvDraftCreator definition that the agenda list presenter
        // receives, so both screens build patient drafts through one type.
        PatientRdvsPresenter(
            getPatientRdvs = get<LoadLocalPatientRdvs>(),
            loadRemotePatientRdvs = get<LoadRemotePatientRdvs>(),
            preparePatientRdvDraft = get<PatientRdvDraftCreator>(),
            dateTimeProvider = get<DateTimeProvider>(),
            networkDecider = get<NetworkStatus>(),
            errorLogger = get<ErrorLogger>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Bound under CabinetPresenter only; a request for PatientCabinetPresenter itself would find
    // no definition.
    factory<CabinetPresenter> {
        // Takes no constructor arguments, so this factory has nothing to resolve, but each request
        // still yields a new instance.
        PatientCabinetPresenter()
    }

    // Agenda
    factory<AgendaView> {
        // The multi-substitute check is ShouldChooseSubstitute (is the substitute popup due).
        AgendaListPresenter(
            isRdvDateDateValidInLocal = get<AllCabinetsHaveRdvUseCase>(),
            getRdv = get<GetRdvForDateUseCase>(),
            filterRdv = get<FilterHpExecutesUseCase>(),
            isRdvEditable = get<RdvEditRightsChecker>(),
            editRdv = get<UpdateRdvStateUseCase>().retyped(),
            getRdvColors = get<GetHpColorsUseCase>().retyped(),
            getAgendaFilterInitials = get<GetFilterTextUseCase>().retyped(),
            isMultiSubstitute = get<ShouldChooseSubstitute>().retyped(),
            retrieveRemainingPatientPhones = get<PatientContactSummarizer>(),
            preparePatientRdvDraft = get<PatientRdvDraftCreator>(),
            preparePersonalRdvDraft = get<PersonalRdvDraftCreator>(),
            getCabinets = get<ZalviNexUseCase>().retyped(),
            shouldPromptAppReviewPredicate = get<AppReviewPredicate>().retyped(),
            shouldPromptSponsorshipPredicate = get<SponsorshipPredicate>().retyped(),
            nextStateResolver = get<RdvTypeStatusMapper>(),
            sceneToFabItemsMapper = get<PatientMenuItemsMapper>(),
            timelineResolver = TimelineIntentFactory.cabinetId().retyped(),
            bridgeNavigator = get<PrescriptionBridge>(),
            hpExecuteFilterRepository = get<CabinetFilterStore>(),
            onboardingRepository = get<OnboardingPreferences>(),
            networkDecider = get<NetworkStatus>(),
            dateTimeProvider = get<DateTimeProvider>(),
            promptDecider = get<PromptRepository>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Filter rows come from JalreLioLoader, while the selected filters are read through
    // AgendaHpFilterFetchUseCase and written through AgendaHpFilterSaveUseCase, so reading and
    // saving go through two separate definitions.
    factory<AgendaFilterPresenter> {
        // Only the fetch use case passes through retyped(); the save use case and JalreLioLoader
        // are handed over as resolved.
        AgendaFilterPresenterImpl(
            featureStateDecider = get<FeatureDecider>(),
            getAgendaFilterRows = get<JalreLioLoader>(),
            getAgendaSelectedFilters = get<AgendaHpFilterFetchUseCase>().retyped(),
            updateAgendaSelectedFilters = get<AgendaHpFilterSaveUseCase>(),
            analytics = get<Analytics>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Follows the cabinet presenter's pattern: no arguments, and bound only to
    // AgendaOptionsPresenter.
    factory<AgendaOptionsPresenter> { AgendaOptionsPresenterImpl() }

    // This is the one definition here keyed by a concrete use case rather than a presenter
    // contract. BrivoVoPresenter resolves it again as getHpExecutes, so removing it breaks the
    // form presenter when that presenter is resolved.
    factory<HolderLabelUseCase> {
        // This is the only definition given AppServices.secondaryService; all others take
        // primaryService. cabinetRepository uses an untyped get(), so Koin infers the requested
        // type from the constructor parameter, and changing that parameter's type changes which
        // definition must exist.
        HolderLabelUseCase(
            cabinetRepository = get(),
            hpToInitialsMapper = get<PairInitialsMapper>().retyped(),
            hpToNameMapper = get<PairNameMapper>().retyped(),
            dispatcher = AppServices.secondaryService
        )
    }

    // Bound under PersonalRdvDetailsView, an alias of app.rdv4.RdvDetailsView. The name
    // RdvDetailsPresenter comes from three packages in this module, and the import aliases keep
    // these bindings apart.
    factory<PersonalRdvDetailsView> {
        // Needs only the summary loader, the feature decider and a dispatcher, unlike the
        // treatment-care details presenter below.
        PersonalRdvDetailsPresenter(
            getPersonalRdvData = get<RdvSummaryLoader>(),
            featureStateDecider = get<FeatureDecider>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Rdv details
    factory<RdvTreatmentCareView> {
        // getRdv takes rdv.usecase.RdvLoader through the RdvOutcomeLoader alias, which is a
        // different type from app.scenes.usecases.RdvLoader that the form presenter receives as
        // loadRdvDraft. Mixing up the two imports would resolve a different definition.
        RdvDetailsPresenter(
            absenceRepository = get<AbsenceRepository>(),
            getRdv = get<RdvOutcomeLoader>(),
            getPendingAssociation = get<GetRdvPendingAssociation>(),
            getRdvDetails = get<GetRdvDetails>(),
            getRdvTreatmentData = get<GetRdvSummary>(),
            getPatientName = get<PatientNameProvider>(),
            isRdvEditable = get<RdvEditRightsChecker>().retyped(),
            editRdvTreatmentCare = get<RdvCareUpdateUseCase>(),
            getPatientPostIts = get<GetPostIts>(),
            nextStateResolver = get<RtcDoneStateMapper>(),
            bridgeNavigator = get<PrescriptionBridge>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Keyed by the RdvDetailsOptionsContract alias. isRdvEditable is fed
    // RdvCaresCompletedPredicate and isRdvDeletable is fed RdvEditablePredicate, the same
    // definition EditRdvPresenter receives for its own isRdvDeletable.
    factory<RdvDetailsOptionsContract> {
        // fillRdvDraft resolves RdvDraftFromCabinet, not either of the draft creators that the
        // list presenters receive.
        RdvDetailsOptionsPresenter(
            fillRdvDraft = get<RdvDraftFromCabinet>(),
            isRdvEditable = get<RdvCaresCompletedPredicate>(),
            isRdvDeletable = get<RdvEditablePredicate>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Appointment management
    factory<AddRdvPresenter> {
        // saveRdvFromDraft is filled with RdvSubmitUseCase here and in EditRdvPresenter, while the
        // rdvUpdater of BrivoVoPresenter takes RdvUpdater.
        AddRdvPresenterImpl(
            saveRdvFromDraft = get<RdvSubmitUseCase>(),
            dispatcher = AppServices.primaryService
        )
    }

    // The binding type here is the Contract name and the class is EditRdvPresenter, the reverse of
    // the add screen's Presenter/Impl pairing, so callers must request EditRdvPresenterContract.
    factory<EditRdvPresenterContract> {
        // Apart from the save path it shares with the add screen, it adds only isRdvDeletable,
        // resolved from RdvEditablePredicate.
        EditRdvPresenter(
            saveRdvFromDraft = get<RdvSubmitUseCase>(),
            isRdvDeletable = get<RdvEditablePredicate>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Rdv form
    factory<PrescriptionFormPresenter> {
        // The hour formatter "HH:mm" gives a 24-hour, zero-padded time, e.g. 09:05 or 17:30.
        BrivoVoPresenter(
            loadDraftMetadata = get<DraftMetadataLoader>(),
            saveDraftMetadata = get<DraftMetadataUpdater>(),
            loadRdvDraft = get<RdvLoader>(),
            saveRdvDraft = get<RdvUpdater>(),
            getCabinetName = get<CabinetNameUseCase>(),
            getHpExecutes = get<HolderLabelUseCase>(),
            getZones = get<ZoneItemsUseCase>(),
            getDefaultZone = get<ZoneSubtitleProvider>(),
            getRdvSuitablePrescriptions = get<PrescriptionListLoader>(),
            getHpExecuteRights = get<AssociatedHpResolver>(),
            dateToStringMapper = DateFormats.formatterFor(),
            dateToHourString = DateFormats.formatterFor(format = "HH:mm"),
            errorRepository = get<ErrorRepository<AppointmentError>>(named("error_repository_rdv")),
            userStateDecider = get<CabinetFeatureDecider>(),
            featureStateDecider = get<FeatureDecider>(),
            dispatcher = AppServices.primaryService
        )
    }
}
