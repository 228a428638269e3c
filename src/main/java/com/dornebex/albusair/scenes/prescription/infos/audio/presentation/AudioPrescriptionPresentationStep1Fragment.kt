/*
 * Fills the base screen for the second page. The resource names are numbered one ahead of the
 * class name, so Step1 shows the step_2 image, title and description with a next label. The button
 * goes to destination step_2 through the generated step-1-to-step-2 action.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.utils.navigate
import directions.AudioPrescriptionPresentationStep1FragmentDirections

/**
 * Deuxième étape de la présentation de l'ordonnance audio
 */
class AudioPrescriptionPresentationStep1Fragment : AudioPrescriptionPresentationFragment() {

    @DrawableRes
    override fun getImageRes() = app.ids.R.drawable.il_prescription_audio_presentation_step_2

    @StringRes
    override fun getTitleRes() = app.ids.R.string.prescription_audio_presentation_step_2_title

    @StringRes
    override fun getDescriptionRes() = app.ids.R.string.prescription_audio_presentation_step_2_description

    @StringRes
    override fun getButtonTextRes() = app.ids.R.string.general_btn_next

    /**
     * Called from the base class's button click listener.
     */
    override fun navigateNext() {
        findNavController().navigate(
            destId = app.ids.R.id.step_2,
            direction = AudioPrescriptionPresentationStep1FragmentDirections.actionFragmentAudioPrescriptionStep1ToStep2(),
        )
    }
}
