/*
 * Defines the first page of the audio prescription presentation. It fills the base screen with the
 * step 1 image and description, the default title and a begin button label. Tapping the button
 * goes to the destination with id step_1 through the generated intro-to-step-1 action.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.utils.navigate
import directions.AudioPrescriptionPresentationIntroFragmentDirections

/**
 * Première étape de la présentation audio de l'ordonnance
 */
class AudioPrescriptionPresentationIntroFragment : AudioPrescriptionPresentationFragment() {

    @DrawableRes
    override fun getImageRes() = app.ids.R.drawable.il_prescription_audio_presentation_step_1

    @StringRes
    override fun getTitleRes() = app.ids.R.string.prescription_audio_presentation_default_title

    @StringRes
    override fun getDescriptionRes() = app.ids.R.string.prescription_audio_presentation_step_1_description

    @StringRes
    override fun getButtonTextRes() = app.ids.R.string.general_btn_begin

    /**
     * Called from the base class's button click listener.
     */
    override fun navigateNext() {
        findNavController().navigate(
            destId = app.ids.R.id.step_1,
            direction = AudioPrescriptionPresentationIntroFragmentDirections.actionFragmentAudioPrescriptionIntroToStep1(),
        )
    }
}
