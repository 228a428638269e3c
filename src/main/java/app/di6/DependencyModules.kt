package app.di6

import agenda2.PatientRdvsContract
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
import rdv.RdvOutcomeLoader
import app.rdv.add.AddRdvPresenter
import app.rdv.add.AddRdvPresenterImpl
import rdvdetails.RdvDetailsContract
import rdvdetails.RdvDetailsPresenter
import app.rdv.delete.GetRdvDetails
import app.rdv.delete.RdvCareUpdateUseCase
import app.rdv.delete.RdvCaresCompletedPredicate
import app.rdv.delete.RdvEditablePredicate
import app.rdvs.edit.EditRdvPresenter
import app.rdvs.edit.EditRdvPresenterContract
import brivovo.BrivoVoContract
import brivovo.BrivoVoPresenter
import rdvoptions.RdvDetailsOptionsContract
import app.rdvs.options.RdvDetailsOptionsPresenter
import app.rdv.usecases.LoadLocalPatientRdvs
import app.rdv.usecases.LoadRemotePatientRdvs
import app.rdv.agenda2.RdvEditRightsChecker
import app.scenes.usecases.AssociatedHpResolver
import app.scenes.usecases.PatientRdvDraftCreator
import app.scenes.usecases.PrescriptionListLoader
import app.scenes.usecases.RdvDraftFromCabinet
import scenes.RdvLoader
import app.scenes.usecases.RdvSubmitUseCase
import app.scenes.usecases.RdvUpdater
import app.scenes.usecases.ZoneSubtitleProvider
import app.services.AppServices

/**
 * Declares the dependency injection module for the application's rdv and patient features.
 * Every definition is a factory registered under its presenter contract.
 */
val dependencyModules: Module = module {
    // Patient rdvs and cabinet
    factory<PatientRdvsContract> {
        // Being a factory, every injection builds a new presenter, so no instance is shared.
        // primaryService is read from AppServices.instance at that moment, outside the Koin graph,
        // so a Koin definition cannot replace it.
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

    factory<CabinetPresenter> {
        // Nothing is injected here, yet each resolution still yields a fresh instance.
        PatientCabinetPresenter()
    }

    // Rdv details
    factory<RdvDetailsContract> {
        // Each get call throws at creation if no definition of that exact type is registered, so
        // the presenter is never built with a missing collaborator.
        RdvDetailsPresenter(
            absenceRepository = get<AbsenceRepository>(),
            outcomeLoader = get<RdvOutcomeLoader>(),
            patientRdvLoader = get<GetRdvPendingAssociation>(),
            rdvDetailsLoader = get<GetRdvDetails>(),
            rdvSummaryLoader = get<GetRdvSummary>(),
            patientNameProvider = get<PatientNameProvider>(),
            rdvEditRightsChecker = get<RdvEditRightsChecker>(),
            rdvCareUpdater = get<RdvCareUpdateUseCase>(),
            postItLoader = get<GetPostIts>(),
            doneStateMapper = get<RtcDoneStateMapper>(),
            prescriptionBridge = get<PrescriptionBridge>(),
            primaryService = AppServices.primaryService
        )
    }

    factory<RdvDetailsOptionsContract> {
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

    factory<EditRdvPresenterContract> {
        EditRdvPresenter(
            saveRdvFromDraft = get<RdvSubmitUseCase>(),
            isRdvDeletable = get<RdvEditablePredicate>(),
            dispatcher = AppServices.primaryService
        )
    }

    // Rdv form
    factory<BrivoVoContract> {
        // now is read once when the presenter is built, so each instance keeps the timestamp of
        // its own creation rather than the time of later use. timeFormat "HH:mm" gives a 24-hour,
        // zero-padded time, e.g. 09:05 or 17:30.
        BrivoVoPresenter(
            draftMetadataLoader = get<DraftMetadataLoader>(),
            draftMetadataUpdater = get<DraftMetadataUpdater>(),
            rdvLoader = get<RdvLoader>(),
            rdvUpdater = get<RdvUpdater>(),
            cabinetNameUseCase = get<CabinetNameUseCase>(),
            defaultPatientNameUseCase = get<HolderLabelUseCase>(),
            zoneItemsUseCase = get<ZoneItemsUseCase>(),
            zoneSubtitleProvider = get<ZoneSubtitleProvider>(),
            prescriptionListLoader = get<PrescriptionListLoader>(),
            associatedHpResolver = get<AssociatedHpResolver>(),
            dateFormat = DateFormats.formatterFor(),
            timeFormat = DateFormats.formatterFor(format = "HH:mm"),
            now = get<DateTimeProvider>().now(),
            userStateDecider = get<CabinetFeatureDecider>(),
            featureDecider = get<FeatureDecider>(),
            dispatcher = AppServices.primaryService
        )
    }
}
