/*
 * Resets a prescriber's practice details in place by setting the practice mode and speciality to
 * NONE and clearing the text fields.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

internal object DraftResetUpdater : (Prescriber) -> Unit {
    override fun invoke(target: Prescriber) {
        target.practiceMode = PracticeMode.NONE.rawValue
        target.specialityCode = SpecialityCode.NONE.rawValue
        // Each identifier and the office name is set to an empty string.
        target.invoicingNumber = ""
        target.rppsNumber = ""
        target.officeName = ""
        target.structureNumber = ""
    }
}
