/*
 * Hosts the first step of the password-reset flow: the user enters an email address and the screen
 * asks the injected presenter to send a reset mail. The views are bound and their listeners wired
 * in onCreateView. In onViewCreated the fragment registers itself with the presenter, starts it,
 * and only then prefills the email. The presenter reports back through the overridden view-state
 * callbacks, which toggle errors, loading and the send button, show snackbars, or move on to the
 * pending screen.
 */
package com.dornebex.albusair.scenes.login.reset.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.errors.AlbusApiException.Companion.resolveMessage
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.mutateTinted
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import app.di.OcrModule
import app.form.SimpleTextWatcher
import app.ids.ColorRes
import app.ids.DimenResources
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import reset.LoginResetPasswordIntroFragmentDirections
import app.login.reset2.ResetPasswordIntroView
import app.login.reset2.ResetPasswordIntroViewState
import app.snackbar.TimedSnackbar

class LoginResetPasswordIntroFragment : Fragment(), KoinComponent, ResetPasswordIntroViewState {

    private lateinit var fragmentView: View
    private lateinit var progressView: View
    private lateinit var snackbarWrapper: ViewGroup
    private lateinit var title: TextView
    private lateinit var mailAddressLayout: TextInputLayout
    private lateinit var mailAddressEditText: TextInputEditText
    private lateinit var closeButton: ImageView
    private lateinit var sendButton: Button

    /**
     * The presenter is resolved lazily by Koin on first access, which happens in bindMailInput
     * during onCreateView.
     */
    val presenter: ResetPasswordIntroView by inject()

    /**
     * Sets the error text and the icon tint together, so both always reflect the same show flag.
     */
    private fun showMailError(show: Boolean) {
        val color = if (show) ColorRes.error_color else ColorRes.default_icon_color
        mailAddressLayout.isErrorEnabled = show
        if (show) {
            mailAddressLayout.setErrorTextAppearance(DimenResources.error_text_appearance)
            mailAddressLayout.error = getString(ResourceIds.reset_password_invalid_email)
        } else {
            mailAddressLayout.error = null
        }
        // Tint the field's icons to match the error state
        val drawables = mailAddressEditText.compoundDrawables
        // compoundDrawables holds four slots, with null wherever no drawable is set, so empty
        // slots are skipped.
        for (drawable in drawables) {
            drawable?.mutateTinted(color)
        }
    }

    private fun bindMailInput() {
        // Every editor action, whatever its id, sends the mail just like the button does;
        // returning true consumes the action.
        mailAddressEditText.setOnEditorActionListener { _, _, _ ->
            hideKeyboardFromFragment()
            presenter.onSendEmail()
            true
        }
        // Passes the whole current text on every change, including the programmatic setText in
        // onViewCreated.
        mailAddressEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.setEmail(s.toString())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(IdResources.fragment_login_reset_password_intro, container, false)

        progressView = fragmentView.findViewById(ViewIds.reset_password_progress)
        snackbarWrapper = fragmentView.findViewById(ViewIds.reset_password_snackbar_wrapper)

        fragmentView.findViewById<View>(ViewIds.reset_password_intro_toolbar).apply {
            title = findViewById(ViewIds.toolbar_title)
            closeButton = findViewById(ViewIds.toolbar_close_button)
            // Finishing the activity leaves the whole reset flow rather than stepping back within
            // it.
            closeButton.setOnClickListener { activity?.finish() }
        }

        mailAddressLayout = fragmentView.findViewById(ViewIds.reset_password_mail_layout)
        mailAddressEditText = fragmentView.findViewById(ViewIds.reset_password_mail_edit_text)
        bindMailInput()

        sendButton = fragmentView.findViewById(ViewIds.reset_password_send_button)
        sendButton.setOnClickListener {
            presenter.onSendEmail()
        }

        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.start() in onViewCreated, so the presenter runs only while this
        // view exists.
        presenter.stop()
    }

    override fun onStart() {
        super.onStart()
        // The header image is loaded again on every start from the value currently in the OCR
        // cache.
        val ocr = OcrModule.getOcrCache().get()
        // Loading is skipped when the layout has no header image or the view is gone.
        view?.findViewById<ImageView>(ViewIds.reset_password_header_image)?.let {
            Picasso.get().load(ocr).into(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title.text = getString(ResourceIds.reset_password_intro_title)

        // Registering and starting the presenter must come before the setText below, because that
        // call fires the text watcher and reaches presenter.setEmail.
        presenter.setValue(this)
        presenter.start()

        // Falls back to an empty field when the host activity was started without the email extra.
        val email = activity?.intent?.getStringExtra("com.dornebex.albusair.EXTRA_EMAIL") ?: ""
        mailAddressEditText.setText(email)
    }

    override fun showEmailError() = showMailError(true)
    override fun hideEmailError() = showMailError(false)

    override fun showEmailSent() {
        val action = LoginResetPasswordIntroFragmentDirections.actionFragmentLoginResetPasswordPending()
        // Passes this screen's destination id along with the action to the pending screen.
        NavigationUtils.navigateSafely(
            fragmentView.findNavController(),
            ViewIds.login_reset_password_intro_fragment,
            action
        )
    }

    override fun showLoading() {
        // Hides the button while a request runs, so it cannot be pressed again until hideLoading.
        sendButton.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        sendButton.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    override fun enableSendButton() {
        sendButton.isEnabled = true
    }

    override fun disableSendButton() {
        sendButton.isEnabled = false
    }

    override fun showNoNetwork() {
        // The snackbar is anchored in its own wrapper view inside this layout rather than in the
        // activity root.
        val snackbar = TimedSnackbar.showErrorDetailedIn(
            snackbarWrapper,
            ResourceIds.no_network_title,
            ResourceIds.no_network_message
        )
        snackbar.show()
    }

    override fun showApiError(error: AlbusApiException?) {
        // The error may be null and is handed to resolveMessage as it is.
        val snackbar = TimedSnackbar.showErrorTextIn(
            snackbarWrapper,
            ResourceIds.reset_password_error_title,
            error.resolveMessage()
        )
        snackbar.show()
    }
}
