/*
 * Fills the base screen for the fifth and last page with the step_5 image and description and the
 * default title. The button gets a label of its own instead of next. The button passes destId
 * step_5, but it uses the generated action from this step to the prescription infos document
 * screen, which leaves the presentation sequence.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.utils.navigate
import directions.AudioPrescriptionPresentationStep4FragmentDirections

/**
 * Cinquième étape de la présentation de l'ordonnance audio
 */
class AudioPrescriptionPresentationStep4Fragment : AudioPrescriptionPresentationFragment() {

    @DrawableRes
    override fun getImageRes() = app.ids.R.drawable.il_prescription_audio_presentation_step_5

    @StringRes
    override fun getTitleRes() = app.ids.R.string.prescription_audio_presentation_default_title

    @StringRes
    override fun getDescriptionRes() = app.ids.R.string.prescription_audio_presentation_step_5_description

    @StringRes
    override fun getButtonTextRes() = app.ids.R.string.prescription_audio_presentation_step_5_button

    override fun navigateNext() {
        findNavController().navigate(
            destId = app.ids.R.id.step_5,
            direction = AudioPrescriptionPresentationStep4FragmentDirections.actionFragmentAudioPrescriptionStep4ToPrescriptionInfosDocument(),
        )
    }
}
