package app.patient.edit

import com.dornebex.albusair.models.core.Patient

/**
 * Resets the Ralleno data given a [patient draft][Patient].
 */
internal object RallenoResetAction : (Patient) -> Unit {

    /**
     * Runs this [action][RallenoResetAction] for a [patient instance][patient].
     */
    override fun invoke(patient: Patient) {
        // The support id is cleared to an empty string rather than null.
        patient.rallenoRead = false
        patient.rallenoReadDate = null
        patient.rallenoAmcSupportId = ""
    }

}
