/*
 * Registers a Koin module that builds the prescription, promo and voice-recording presenters plus
 * a prescription availability check. Each binding is a factory, so every request runs its lambda
 * again and returns a new instance. Most collaborators come from the container through get(),
 * which looks them up only when the lambda runs. The rest are read from static holders such as
 * AppServices.primaryService, DateFormats and FeedModule. Because lookup happens only then, a type
 * with no binding in any loaded module fails when that presenter is first requested, not when the
 * module is declared. JvmName gives Java callers the getter on a class named AppModule.
 */
@file:JvmName("AppModule")

package app.di6

import analytics.Analytics
import android.content.res.Resources
import prescription.atl.SyroNixSaver
import documents2.EditSyroNixPresenter
import syronix.AddSyroNixPresenter
import syronix.PromoPrescriptionPresenter
import syronix.PromoPrescriptionView
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.prescription.atl.edit.SyroNixEditView
import app.date.DateFormatter
import app.di.DateFormats
import app.di.FeedModule
import app.scenes.mappers.TimelineTypeScreenMapper
import promo.lead.PromoLeadPresenter
import promo.lead.PromoLeadPresenterImpl
import app.documents8.DocumentRepository
import app.prescription.draft.DraftLabelLoader
import app.prescription.draft.EditedPrescriptionChecker
import app.prescription.draft.TreatmentBlockLoader
import app.prescription.draft.PrescriptionDraftSaver
import app.filter2.VoiceMessageLengthFilter
import java.util.UUID
import prescription.mappers.PrecisionItemsMapper
import prescription.mappers.PrescriptionDocumentsMapper
import prescription.mappers.PrescriptionDraftSync
import prescription.mappers.PrescriptionShareMapper
import options.ShowPrescriptionOptionsView
import org.koin.dsl.module
import app.postit.usecase.GetRelatedPostIts
import precision.CreateVoiceMessageUseCase
import precision.InSecondTimer
import prescriptionfeature.PrescriptionAvailability
import prescriptionfeature.PrescriptionAvailabilityImpl
import app.ids.ResourceIds
import app.bridge.documents.NewDocumentsChecker
import app.di.retyped
import app.patient.name.PatientNameProvider
import app.services.AppServices
import app.prescription.usecase.HasUnsyncedModelsUseCase
import Ri.SyroNixPrecisionValidator
import app.precision.voice.PrecisionRecorderPresenter
import app.precision.voice.VoiceRecordPresenter

/**
 * A single Module value that holds the factory bindings; it caches no instance between requests.
 */
val appModule =
    module {
        // Callers ask for PromoPrescriptionView and receive an AddSyroNixPresenter. Each
        // untyped get() takes its type from the constructor parameter it fills.
        factory<PromoPrescriptionView> {
            // Only PatientNameProvider and NewDocumentsChecker go through retyped(); the other
            // explicitly typed collaborators are passed exactly as resolved.
            AddSyroNixPresenter(
                documentDraftRepository = get(),
                userStateDecider = get(),
                analytics = get(),
                dateFormatter = DateFormats.formatterFor(),
                getPatientName = get<PatientNameProvider>().retyped(),
                hasNewDocuments = get<NewDocumentsChecker>().retyped(),
                getDocumentSummary = get<PrescriptionDocumentsMapper>(),
                transferNewDocuments = get<PrescriptionDraftSync>(),
                computePrecisionsFromRecords = get<PrecisionItemsMapper>(),
                saveSyroNixDraft = get<SyroNixSaver>(),
                getPrescriptionPostIts = get<GetRelatedPostIts>(),
                prepareSharedPrecision = get<PrescriptionShareMapper>(),
                dispatcher = AppServices.primaryService,
            )
        }

        // FeedModule.getFeedAtl() and AppServices.primaryService are read inside the lambda, so
        // each new presenter gets their values at that moment, not at module creation.
        factory<PromoPrescriptionPresenter> {
            // get<Resources>() needs a Resources binding from another loaded module, and
            // innerPresenter is resolved by whatever type its constructor parameter declares.
            PromoPrescriptionPresenter(
                resources = get<Resources>(),
                leadTransmitter = FeedModule.getFeedAtl(),
                userStateDecider = get(),
                validator = get<SyroNixPrecisionValidator>(),
                innerPresenter = get(),
                dispatcher = AppServices.primaryService,
            )
        }

        factory<PromoLeadPresenter> {
            // The arguments are positional, so their order must follow the PromoLeadPresenterImpl
            // constructor. If two parameters share a type, swapping them still compiles but wires
            // them wrongly.
            PromoLeadPresenterImpl(get(), get(), get(), get<TimelineTypeScreenMapper>(), AppServices.primaryService)
        }

        // HasSyroNixOptionsView is built directly instead of resolved, so a Koin override cannot
        // replace it, and each presenter holds its own instance.
        factory<SyroNixEditView> {
            // Unlike AddSyroNixPresenter, this presenter gets PatientNameProvider as resolved
            // without retyped(), while NewDocumentsChecker still goes through retyped().
            EditSyroNixPresenter(
                getPatientName = get<PatientNameProvider>(),
                getPrescriptionInterval = get<DraftLabelLoader>(),
                hasOptionButton = ShowPrescriptionOptionsView.Companion.HasSyroNixOptionsView(),
                isPrescriptionRenewable = get<EditedPrescriptionChecker>(),
                getPrescriptionTreatments = get<TreatmentBlockLoader>(),
                hasNewDocuments = get<NewDocumentsChecker>().retyped(),
                getDocumentSummary = get<PrescriptionDocumentsMapper>(),
                transferNewDocuments = get<PrescriptionDraftSync>(),
                computePrecisionsFromRecords = get<PrecisionItemsMapper>(),
                saveSyroNix = get<PrescriptionDraftSaver>(),
                getPrescriptionPostIts = get<GetRelatedPostIts>(),
                isPrescriptionSynced = get<HasUnsyncedModelsUseCase>(),
                prepareSharedPrecision = get<PrescriptionShareMapper>(),
                documentDraftRepository = get<DocumentRepository>(),
                bridgeNavigator = get<PrescriptionBridge>(),
                dispatcher = AppServices.primaryService,
            )
        }

        factory<VoiceRecordPresenter> {
            // The LastSeen string is read from Resources each time this factory runs, so a new
            // presenter picks up the current resource value. Existing presenters keep the
            // formatter they were built with.
            PrecisionRecorderPresenter(
                saveRecordToDatabase = get<CreateVoiceMessageUseCase>(),
                timer = InSecondTimer.inSecondTimer(),
                recorder = get(),
                dateTimeProvider = get(),
                errorLogger = get(),
                remoteConfig = get(),
                dateFormatter = DateFormatter(get<Resources>().getString(ResourceIds.LastSeen)),
                durationFormatter = DateFormats.formatterFor("mm:ss"),
                isFileRecordEmptyPredicate = get<VoiceMessageLengthFilter>(),
                idFactory = {
                    UUID
                        .randomUUID()
                        .toString()
                },
                dispatcher = AppServices.primaryService,
            )
        }

        // Both constructor arguments are resolved by inference from the parameter types of
        // PrescriptionAvailabilityImpl.
        factory<PrescriptionAvailability> {
            PrescriptionAvailabilityImpl(
                prescriptionBridge = get(),
                cabinetFeatureDecider = get(),
            )
        }
    }
