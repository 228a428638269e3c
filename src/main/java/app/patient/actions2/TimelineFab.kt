/*
 * Routes clicks on a timeline floating-action menu to the navigator. The general patient-timeline
 * item gets its Intent from an injected Transform. Each typed item builds a
 * PatientTimelineActivity intent for one TimelineItemType. Unknown ids fall through to the wrapped
 * listener, and the companion create extension supplies the resolver from
 * TimelineIntentFactory.patientId().
 */
package app.patient.actions2

import android.content.Intent

import app.scenes.mappers.TimelineIntentFactory

import app.ids.ViewIds

import app.mapping.api.Transform

import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelineActivity

import org.koin.core.component.KoinComponent

open class TimelineFab(
    private val defaultFabAdapter: FabClickListener,
    private val patientId: CabinetObjIdentifier,
    private val listener: TimelineNavigator,
    private val timelineResolver: Transform<TimelineIntentFactory.TimelineRequest, Intent?>
) : FabClickListener, KoinComponent {

    /**
     * Only startActivity is required, since none of these timeline screens are started for a
     * result.
     */
    interface TimelineNavigator {
        fun startActivity(intent: Intent)
    }

    /** Handles item clicks based on their IDs and launches the appropriate activity. */
    override fun onFabItemClick(id: Int) {
        when (id) {
            ViewIds.fabPatientTimeline -> openResolvedTimeline()
            ViewIds.fabTimelineAudio -> openTimeline(TimelineItemType.AUDIO)
            ViewIds.fabTimelineDocument -> openTimeline(TimelineItemType.DOCUMENT)
            ViewIds.fabTimelinePhoto -> openTimeline(TimelineItemType.PHOTO)
            ViewIds.fabTimelineObservation -> openTimeline(TimelineItemType.OBSERVATION)
            ViewIds.fabTimelineCare -> openTimeline(TimelineItemType.CARE)
            ViewIds.fabTimelineConstant -> openTimeline(TimelineItemType.CONSTANT)
            else -> defaultFabAdapter.onFabItemClick(id)
        }
    }

    /** Starts the [PatientTimelineActivity] with the given [TimelineItemType]. */
    private fun openTimeline(type: TimelineItemType) {
        listener.startActivity(
            PatientTimelineActivity.IntentFactory.buildIntent(patientId, type)
        )
    }

    private fun openResolvedTimeline() {
        val intent = timelineResolver.apply(
            TimelineIntentFactory.TimelineRequest.TimelinePatient(patientId)
        )

        // A null result is dropped silently, with no fallback, unlike
        // DocumentFab.openPatientDocuments.
        intent?.let { listener.startActivity(it) }
    }

    /** Factory for creating instances of [TimelineFab]. */
    companion object : KoinComponent {
        /** Creates a [TimelineFab] instance with the given [patientId] and [TimelineNavigator]. */
        fun FabClickListener.create(
            patientId: CabinetObjIdentifier,
            listener: TimelineNavigator
        ) : TimelineFab {
            // The receiver listener becomes defaultFabAdapter, so ids this class does not handle
            // still reach it.
            return TimelineFab(
                defaultFabAdapter = this,
                patientId = patientId,
                listener = listener,
                timelineResolver = TimelineIntentFactory.patientId()
            )
        }
    }
}
