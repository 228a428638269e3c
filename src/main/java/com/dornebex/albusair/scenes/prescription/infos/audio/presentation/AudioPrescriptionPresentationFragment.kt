/*
 * Base screen for one page of the audio prescription presentation. Each subclass supplies an
 * image, a title, a description and a button label as resource ids, plus a navigateNext action.
 * This class inflates one shared layout and binds those values into it. The getters are read only
 * in onViewCreated, after onCreateView has inflated the layout, and navigateNext runs only when
 * the button is tapped.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.images.transform.RoundedCornersTransformation
import com.dornebex.albusair.utils.hideIfBlank
import com.squareup.picasso.Picasso

abstract class AudioPrescriptionPresentationFragment : Fragment() {

    @DrawableRes
    abstract fun getImageRes(): Int

    @StringRes
    abstract fun getTitleRes(): Int

    @StringRes
    abstract fun getDescriptionRes(): Int

    @StringRes
    abstract fun getButtonTextRes(): Int

    abstract fun navigateNext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(app.ids.R.layout.fragment_audio_prescription_presentation, container, false)

    /**
     * This runs on every start, so the title and subtitle are set again when the page comes back
     * to the foreground. If the host is not an AppCompatActivity or has no support action bar,
     * nothing is set.
     */
    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setTitle(app.ids.R.string.titlebar_prescription_audio_presentation_page)
            it.setSubtitle(app.ids.R.string.titlebar_subtitle_prescription_audio_presentation_page)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Picasso.get()
            .load(this.getImageRes())
            .transform(RoundedCornersTransformation())
            .into(view.findViewById<ImageView>(app.ids.R.id.vPrescriptionImage))

        view.findViewById<TextView>(app.ids.R.id.vPrescriptionImageTitle)
            .apply {
                setText(getTitleRes())
                // It is called after setText so that it acts on the title just set.
                hideIfBlank()
            }
        view.findViewById<TextView>(app.ids.R.id.vPrescriptionAudioDescription).setText(getDescriptionRes())
        view.findViewById<TextView>(app.ids.R.id.vPrescriptionPresentationNext).apply {
            setText(getButtonTextRes())
            setOnClickListener { navigateNext() }
        }
    }
}
