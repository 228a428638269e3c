/*
 * Drives a patient options overlay: start launches one coroutine on the injected dispatcher that
 * asks the feature decider, the timeline mapper and the invoice predicate which controls to
 * reveal, and pushes each answer to the view. Button actions either resolve on the calling thread
 * (the carefile timeline intent) or launch further coroutines that run a use case and forward its
 * outcome to the view. The view and patient id are lateinit and must be set before start. Start
 * must run before exportPatientContact or startTeleconsultationIfPossible, because both reuse the
 * Job it creates, which stop cancels.
 */
package patient.options

import android.content.Intent
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.media.UseCase
import app.permission.CabinetFeatureDecider.CabinetTarget
import app.scenes.mappers.TimelineIntentFactory
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import patient.data.TeleconsultationState
import predicate.Predicate
import java.io.File

class PatientOptionsPresenter(
    private val logger: ErrorLogger,
    private val featureStateDecider: FeatureDecider,
    private val timelineResolver: Transform<TimelineIntentFactory.TimelineRequest, Intent?>,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>,
    private val canInvoicePatientPredicate: Predicate<String>,
    private val getPatientVCard: UseCase<CabinetObjIdentifier, File?>,
    private val getTeleconsultation: UseCase<CabinetObjIdentifier, TeleconsultationState>,
    private val dispatcher: CoroutineDispatcher,
) : PatientOptionsPresenterContract {

    override lateinit var view: PatientOptionsViewContract
    /**
     * Created in start and shared by every coroutine this presenter launches, so the one cancel in
     * stop ends them all; a launch after stop joins the cancelled job and its body does not run.
     */
    private lateinit var job: Job
    private lateinit var patientId: CabinetObjIdentifier

    override fun setValue(value: PatientOptionsViewContract) {
        view = value
    }

    override fun start() {
        // A fresh Job per start lets the presenter be started again after stop has cancelled the
        // previous one.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
                view.showPeriodsButton()
            }
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.ANY_TIMELINE)) {
                // The mapper turns the patient's cabinet into a display mode; only TIMELINE_NOTES
                // passes true, and every other mode passes false.
                val accessType = cabinetIdToTimelineAccessTypeMapper.apply(CabinetTarget.NoTarget.forCabinet(patientId.cabinetId))
                view.setNoteMode(accessType == TimelineDisplayMode.TIMELINE_NOTES)
            }
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.IDOMED)) {
                view.showIdomedButton()
            }

            // Unlike the checks above, invoicing is decided by the predicate on the patient's
            // cabinet id rather than by a feature flag.
            if (canInvoicePatientPredicate.apply(patientId.cabinetId)) {
                view.showInvoiceButton()
            }
        }
    }

    override fun stop() {
        job.cancel()
    }

    override fun openCarefile() {
        // When the resolver produces no intent for this patient, the view is dismissed instead of
        // opening anything.
        timelineResolver.apply(TimelineIntentFactory.TimelineRequest.TimelinePatient(patientId))?.also { intent ->
            view.showIntent(intent)
        } ?: view.dismissView()
    }

    override fun exportPatientContact() {
        CoroutineScope(dispatcher + job).launch {
            val patientAsVcardFile = getPatientVCard.run(patientId)

            // A null file means no vCard was produced, and nothing is shown.
            if (patientAsVcardFile != null) {
                view.shareVcard(patientAsVcardFile)
            }
        }
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun startTeleconsultationIfPossible() {
        CoroutineScope(dispatcher + job).launch {
            // Each state maps to one view call, except PreconditionFailed, which is only logged
            // and leaves the view unchanged; NoApp and NoSubscription both forward their result
            // object the same way.
            when (val teleconsultationState = getTeleconsultation.run(patientId)) {
                is TeleconsultationState.PreconditionFailed -> logger.logMessage("Error launching teleconsultation : 'PreconditionFailed' should never happen because 'user' and 'patient' should always be set.")
                is TeleconsultationState.MissingFields -> view.showMissingFields(teleconsultationState.missingFields)
                is TeleconsultationState.NoApp -> view.showTeleconsultationResult(teleconsultationState.result)
                is TeleconsultationState.NoSubscription -> view.showTeleconsultationResult(teleconsultationState.result)
                is TeleconsultationState.Ready -> view.openTeleconsultationUrl(teleconsultationState.url)
            }
        }
    }
}
