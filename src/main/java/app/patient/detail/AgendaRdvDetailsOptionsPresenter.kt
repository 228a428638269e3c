/*
 * Presenter for the appointment options screen: it reads feature flags and use-case results and
 * reports each outcome to the view listener. start() runs one coroutine that sets up the main
 * options, the form and the note editor. The click handlers each run their own coroutine on the
 * same dispatcher, under the job that start() creates. The view, patientId and rdvId are lateinit
 * and must be assigned before start() or any handler runs.
 */
package app.patient.detail

import android.content.Intent
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.media.UseCase
import app.scenes.mappers.TimelineIntentFactory
import app.scenes.mappers.TimelineIntentFactory.TimelineRequest.TimelinePatient
import app.timeline.TimelineDisplayDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import patient.data.TeleconsultationState
import predicate.Predicate
import app.permission.CabinetFeatureDecider.CabinetTarget

class AgendaRdvDetailsOptionsPresenter(
    private val logger: ErrorLogger,
    private val featureStateDecider: FeatureDecider,
    private val timelineResolver: Transform<TimelineIntentFactory.TimelineRequest, Intent?>,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayDecider.TimelineDisplayMode>,
    private val isRdvEditable: UseCase<CabinetObjIdentifier, Boolean>,
    private val canInvoicePatientPredicate: Predicate<String>,
    private val isRdvDeletable: UseCase<CabinetObjIdentifier, Boolean>,
    private val fillRdvDraft: UseCase<CabinetObjIdentifier, CabinetObjIdentifier>,
    private val getTeleconsultation: UseCase<CabinetObjIdentifier, TeleconsultationState>,
    private val dispatcher: CoroutineDispatcher
) : CabinetView {

    override lateinit var view: CabinetViewListener
    /**
     * Parent of every coroutine launched here, so the coroutine handlers must run after start(),
     * and cancelling it in stop() cancels all of them.
     */
    private lateinit var job: Job
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var rdvId: CabinetObjIdentifier

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            refreshMainOptions()

            if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
                view.onSubmit()
            }

            if (featureStateDecider.isEnabled(FeatureDecider.Feature.ANY_TIMELINE)) {
                // Builds a target for the patient's cabinet only. showNoteEditor gets true only
                // when the mapper returns TIMELINE_NOTES and false for any other mode.
                val target: CabinetTarget = CabinetTarget.NoTarget.forCabinet(patientId.cabinetId)
                val mode = cabinetIdToTimelineAccessTypeMapper.apply(target)
                view.showNoteEditor(mode == TimelineDisplayDecider.TimelineDisplayMode.TIMELINE_NOTES)
            }
        }
    }

    override fun stop() {
        job.cancel()
    }

    /**
     * Order of view calls: onRetry only if the cabinet can invoice, then always onResume, then
     * exactly one of onClose (deletable) or onDone.
     */
    private suspend fun refreshMainOptions() {
        if (canInvoicePatientPredicate.apply(patientId.cabinetId)) {
            view.onRetry()
        }
        view.onResume()

        if (isRdvDeletable.run(rdvId)) {
            view.onClose()
        } else {
            view.onDone()
        }
    }

    /**
     * A non-editable appointment ends in onBackPressed. Otherwise a draft is filled from rdvId and
     * the identifier it returns goes to onDraftSelected.
     */
    override fun onRdvEditClick() {
        CoroutineScope(dispatcher + job).launch {
            if (!isRdvEditable.run(rdvId)) {
                view.onBackPressed()
            } else {
                val key = fillRdvDraft.run(rdvId)
                view.onDraftSelected(key)
            }
        }
    }

    /**
     * onCancel is reached only when the appointment is both editable and deletable; either check
     * failing ends in onBackPressed. The early return skips the deletable check.
     */
    override fun onRdvDeleteClick() {
        CoroutineScope(dispatcher + job).launch {
            if (!isRdvEditable.run(rdvId)) {
                view.onBackPressed()
                return@launch
            }

            if (isRdvDeletable.run(rdvId)) {
                view.onCancel()
            } else {
                view.onBackPressed()
            }
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, so it does not use the job. A null intent is
     * reported through onError.
     */
    override fun openTimeline() {
        val intent = timelineResolver.apply(TimelinePatient(patientId))
        if (intent != null) {
            view.onIntentReceived(intent)
        } else {
            view.onError()
        }
    }

    override fun startTeleconsultationIfPossible() {
        CoroutineScope(dispatcher + job).launch {
            // NoApp and NoSubscription share one branch because both expose a result.
            // PreconditionFailed is only logged and shows nothing on the view.
            when (val state = getTeleconsultation.run(patientId)) {
                is TeleconsultationState.PreconditionFailed -> logger.logMessage("Error launching teleconsultation : 'PreconditionFailed' should never happen because 'user' and 'patient' should always be set.")
                is TeleconsultationState.MissingFields -> view.showMissingFields(state.missingFields)
                is TeleconsultationState.Ready -> view.openUrl(state.url)
                is TeleconsultationState.NoApp, is TeleconsultationState.NoSubscription -> view.showTeleconsultationResult(state.result)
            }
        }
    }
}
