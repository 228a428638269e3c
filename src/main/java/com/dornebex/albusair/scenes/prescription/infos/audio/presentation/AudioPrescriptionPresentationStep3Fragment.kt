/*
 * Fills the base screen for the fourth page with the step_4 image and description, the shared
 * default title and a next label. The button goes to destination step_4 through the generated
 * step-3-to-step-4 action.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.utils.navigate
import directions.AudioPrescriptionPresentationStep3FragmentDirections

/**
 * Quatrième étape de la présentation de l'ordonnance audio
 */
class AudioPrescriptionPresentationStep3Fragment : AudioPrescriptionPresentationFragment() {

    @DrawableRes
    override fun getImageRes() = app.ids.R.drawable.il_prescription_audio_presentation_step_4

    /**
     * This is the same title resource used by the intro and Step4 pages, so the title view shows
     * the same text on all three.
     */
    @StringRes
    override fun getTitleRes() = app.ids.R.string.prescription_audio_presentation_default_title

    @StringRes
    override fun getDescriptionRes() = app.ids.R.string.prescription_audio_presentation_step_4_description

    @StringRes
    override fun getButtonTextRes() = app.ids.R.string.general_btn_next

    override fun navigateNext() {
        findNavController().navigate(
            destId = app.ids.R.id.step_4,
            direction = AudioPrescriptionPresentationStep3FragmentDirections.actionFragmentAudioPrescriptionStep3ToStep4(),
        )
    }
}
