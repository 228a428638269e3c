/*
 * Screen-side contract: showData takes the whole step map, and showTitle takes a string resource
 * id for the title.
 */
package prescription2

import androidx.annotation.StringRes
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionDisplayData
import app.prescription.step.Step

interface TutorialView {

    fun showData(map: Map<Step, AudioPrescriptionDisplayData>)

    fun showTitle(@StringRes res: Int)

}
