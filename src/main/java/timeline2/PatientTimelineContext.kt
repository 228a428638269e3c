package timeline2

import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag

/**
 * A cabinet record containing all the data required
 * to display a timeline based on a patient.
 *
 * <p>It's just a data holder that allows to gather all
 * the dependent timeline cabinet records in one place.</p>
 */
data class PatientTimelineContext(

    /**
     * A list of timeline item definitions found.
     */
    val definitions: List<TimelineItemDefinition>,

    /**
     * A list of timeline option items found.
     *
     * @see TimelineOptionsItem
     */
    val optionItems: List<TimelineOptionsItem>,

    /**
     * A list of timeline item tags found.
     *
     * @see TimelineItemTag
     */
    val itemTags: List<TimelineItemTag>,

    /**
     * A list of timeline tags found.
     *
     * @see TimelineTag
     */
    val tags: List<TimelineTag>,

    /**
     * A list of patients found.
     */
    val patients: List<Patient>,

    /**
     * A list of HPs found.
     */
    val hps: List<Hp>,

    /**
     * A list of zones found.
     */
    val zones: List<Zone>,

    /**
     * A list of voice messages found.
     */
    val voiceMessages: List<VoiceMessage>

) {
}
