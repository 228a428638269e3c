package timeline2

import app.batch.BatchRequest
import app.timeline3.FilteringTag
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * A cabinet record representing a query to search
 * for timeline items of a patient.
 */
data class PatientTimelineQuery(

    /**
     * An ID of the patient to search timeline items for.
     */
    val patientId: CabinetObjIdentifier,

    /**
     * An optional search query to search for items.
     */
    val search: String?,

    /**
     * A set of tags the results have to contain.
     */
    val tags: Set<FilteringTag>,

    /**
     * A batch request for querying items.
     */
    val request: BatchRequest

) {

}
