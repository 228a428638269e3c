/*
 * Fills the base screen for the third page with the step_3 image, title and description and a next
 * label. The resource numbers are again one higher than the class name. The button goes to
 * destination step_3 through the generated step-2-to-step-3 action.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.utils.navigate
import directions.AudioPrescriptionPresentationStep2FragmentDirections

/**
 * Troisième étape de la présentation de l'ordonnance audio
 */
class AudioPrescriptionPresentationStep2Fragment : AudioPrescriptionPresentationFragment() {

    @DrawableRes
    override fun getImageRes() = app.ids.R.drawable.il_prescription_audio_presentation_step_3

    /**
     * Unlike the intro, Step3 and Step4 pages, this page uses its own title instead of the default
     * one.
     */
    @StringRes
    override fun getTitleRes() = app.ids.R.string.prescription_audio_presentation_step_3_title

    @StringRes
    override fun getDescriptionRes() = app.ids.R.string.prescription_audio_presentation_step_3_description

    @StringRes
    override fun getButtonTextRes() = app.ids.R.string.general_btn_next

    override fun navigateNext() {
        findNavController().navigate(
            destId = app.ids.R.id.step_3,
            direction = AudioPrescriptionPresentationStep2FragmentDirections.actionFragmentAudioPrescriptionStep2ToStep3(),
        )
    }
}
