package prescription.input

import com.dornebex.albusair.scenes.prescription.infos.models.AvailableInputModes

/**
 * The view for the prescription input
 */
interface PrescriptionInfosView {

    /**
     * Show the prescription input screen
     */
    fun showInputScreen()

    /**
     * Show the audio tutorials
     */
    fun showAudioTutorials()


    /**
     * Show the available input modes
     */
    fun showAvailableInputModes( modes : AvailableInputModes)
}
