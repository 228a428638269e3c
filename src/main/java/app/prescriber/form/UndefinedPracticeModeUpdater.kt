/*
 * Sets the prescriber's practice mode to UNDEFINED, which is not NONE, and changes no other field.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode

internal object UndefinedPracticeModeUpdater : (Prescriber) -> Unit {
    override fun invoke(prescriber: Prescriber) {
        prescriber.practiceMode = PracticeMode.UNDEFINED.rawValue
    }
}
