/*
 * Shows the confirmation screen of the password-reset flow, reached after the reset mail was sent.
 * It has no presenter: the toolbar close button and the OK button both just finish the host
 * activity. The title is set in onViewCreated after onCreateView has bound it. The header image is
 * loaded on every onStart from the same OCR cache the intro screen uses.
 */
package com.dornebex.albusair.scenes.login.reset.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import app.di.OcrModule
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

class LoginResetPasswordPendingFragment : Fragment() {

    private lateinit var fragmentView: View
    private lateinit var title: TextView
    private lateinit var closeButton: ImageView
    private lateinit var okButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(IdResources.fragment_login_reset_password_pending, container, false)

        fragmentView.findViewById<View>(ViewIds.reset_password_pending_toolbar).apply {
            title = findViewById(ViewIds.toolbar_title)
            closeButton = findViewById(ViewIds.toolbar_close_button)
            // Finishing the activity leaves the reset flow instead of returning to the intro step.
            closeButton.setOnClickListener { activity?.finish() }
        }

        okButton = fragmentView.findViewById(ViewIds.reset_password_ok_button)
        // OK does the same as close, so the user cannot go back to the intro screen from here.
        okButton.setOnClickListener { activity?.finish() }

        return fragmentView
    }

    override fun onStart() {
        super.onStart()
        val ocr = OcrModule.getOcrCache().get()
        // Loading is skipped if the view is gone or has no header image.
        view?.findViewById<ImageView>(ViewIds.reset_password_header_image)?.let {
            Picasso.get().load(ocr).into(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This depends on title, which onCreateView bound before this callback runs.
        title.text = getString(ResourceIds.reset_password_pending_title)
    }
}
