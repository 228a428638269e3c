/*
 * Sets only the prescriber's practice mode to the NONE raw value, changing the object passed in.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode

internal object NonePracticeModeUpdater : (Prescriber) -> Unit {
    override fun invoke(prescriber: Prescriber) {
        prescriber.practiceMode = PracticeMode.NONE.rawValue
    }
}
