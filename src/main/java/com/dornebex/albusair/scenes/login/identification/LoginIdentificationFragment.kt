/*
 * Runs the login identification screen: it inflates the layout, keeps the form widgets and
 * forwards typing, taps and the keyboard action to an injected presenter. The presenter answers
 * through the LoginIdentificationView callbacks, which toggle errors, progress and the connect
 * button or open other screens. The order matters: onCreateView must assign every lateinit view
 * first, then onViewCreated binds listeners, attaches itself as the presenter's view and calls
 * start, and onStop calls stop. Two hidden gestures on the version label open a host selection
 * dialog or ask the presenter to toggle password visibility. The background image comes from the
 * OCR cache; it is prefetched when the view is built and drawn on every resume.
 */
package com.dornebex.albusair.scenes.login.identification

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.scenes.login.reset.LoginForgottenPasswordActivity
import com.dornebex.albusair.scenes.login.update.UpdatePasswordActivity
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.mutateTinted
import com.dornebex.albusair.utils.withString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import login.LoginIdentificationPresenterContract
import login.LoginIdentificationView
import ui.click.MultiClickListener.Companion.setMultiClickListener
import ui.click.VeryLongClickListener.Companion.setVeryLongClickListener
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.di.OcrModule
import app.dialog.DialogBuilder
import app.dialogs.HostSelectionDialog
import app.snackbar.TimedSnackbar
import analytics.Analytics
import app.form.SimpleTextWatcher
import java.util.concurrent.TimeUnit

/**
 * Implementing KoinComponent is what lets onCreateView call getKoin() directly, alongside the
 * by-inject presenter.
 */
class LoginIdentificationFragment : Fragment(), LoginIdentificationView, KoinComponent {

    // region Fields

    private lateinit var bgView: ImageView
    /**
     * These views are assigned only in onCreateView; any view callback reaching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mailAddressLayout: TextInputLayout
    private lateinit var mailAddressEditText: TextInputEditText
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var errorMessage: TextView
    private lateinit var passwordForgottenButton: Button
    private lateinit var connectButton: Button
    private lateinit var progressView: View
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Resolved lazily from Koin on first access, and public so other code can reach the same
     * presenter instance.
     */
    val viewModel: LoginIdentificationPresenterContract by inject()
    /**
     * One listener instance is reused for every host selection dialog opened from the version
     * label.
     */
    private val snackbarCallback = SnackbarCallback()

    /**
     * Registered as a field initializer so registration happens while the fragment is created,
     * which the Activity Result API requires before the STARTED state. On the result it closes the
     * screen through showSuccess.
     */
    private val emailUpdateLauncher = registerOkResult {
        showSuccess()
    }

    // endregion

    // region LoginIdentificationView

    override fun setEmail(value: String) {
        mailAddressEditText.setText(value)
    }

    override fun showPasswordVisible() {
        TimedSnackbar.showWarningIn(snackbarWrapper, R.string.passwordVisible).show()
    }

    override fun showPasswordHidden() {
        TimedSnackbar.showWarningIn(snackbarWrapper, R.string.passwordHidden).show()
    }

    override fun showEmailError() {
        setMailAddressError(true)
    }

    override fun hideEmailError() {
        setMailAddressError(false)
    }

    override fun disableConnectButton() {
        connectButton.isEnabled = false
    }

    override fun enableConnectButton() {
        connectButton.isEnabled = true
    }

    /**
     * Hides only the general message; the email field's own error stays until hideEmailError runs.
     */
    override fun clearErrors() {
        errorMessage.visibility = View.GONE
    }

    override fun showNoNetworkError() {
        errorMessage.visibility = View.VISIBLE
        errorMessage.setText(R.string.noNetworkError)
    }

    override fun showUnknownError() {
        errorMessage.visibility = View.VISIBLE
        errorMessage.setText(R.string.unknownError)
    }

    override fun showErrorMessage(description: String) {
        errorMessage.visibility = View.VISIBLE
        errorMessage.text = description
    }

    override fun showEmailHelp(email: String) {
        val intent = LoginForgottenPasswordActivity.createIntent(email)
        startActivity(intent)
    }

    /**
     * Launching through emailUpdateLauncher routes the returned result to showSuccess. The event's
     * origin is "expired", while the forgot-password button logs "login".
     */
    override fun openVerification(email: String) {
        val intent = UpdatePasswordActivity.createIntentForEmail(email)
        emailUpdateLauncher.launch(intent)
        Analytics.logEvent("common_change_password", Bundle().withString("origin", "expired"))
    }

    override fun showSuccess() {
        // The safe call makes this a no-op when the fragment is no longer attached to an activity.
        activity?.finishWithResult()
    }

    override fun showErrorDialog(dialogMessage: String, technicalSupportPhone: String) {
        HomeActivity.disconnect(
            DisconnectOption.WithMultiCabinetForbidden(dialogMessage, technicalSupportPhone)
        )
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the progress view
        // does not shift the surrounding fields.
        connectButton.visibility = View.INVISIBLE
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        connectButton.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    // endregion

    // region Override

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val resourceId = R.layout.loginIdentification
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val fragmentView = inflater.inflate(resourceId, container, false)
        bgView = fragmentView.findViewById(R.id.bgView)
        mailAddressLayout = fragmentView.findViewById(R.id.mailAddressLayout)
        mailAddressEditText = fragmentView.findViewById(R.id.mailAddressEditText)
        passwordLayout = fragmentView.findViewById(R.id.passwordLayout)
        passwordEditText = fragmentView.findViewById(R.id.passwordEditText)
        // The keyboard action on the password field behaves like the connect button; returning
        // true marks the action as handled.
        passwordEditText.setOnEditorActionListener { _, _, _ ->
            hideKeyboardFromFragment()
            viewModel.onConnectButtonClick()
            true
        }
        errorMessage = fragmentView.findViewById(R.id.errorMessage)
        connectButton = fragmentView.findViewById(R.id.connectButton)
        passwordForgottenButton = fragmentView.findViewById(R.id.passwordForgottenButton)
        progressView = fragmentView.findViewById(R.id.progressView)
        snackbarWrapper = fragmentView.findViewById(R.id.snackbarWrapper)
        // The app name is read from a Koin-provided Resources instance, not from the fragment's
        // own context.
        fragmentView.findViewById<TextView>(R.id.infoView).text =
            getString(R.string.infoFormat, getKoin().get<Resources>().getString(R.string.appName))
        val versionView = fragmentView.findViewById<TextView>(R.id.versionView)
        versionView.text = getString(R.string.versionFormat, "5.5.2 (20472)")
        // hidden gestures on the version label: a long press and a series of taps
        versionView.setVeryLongClickListener(3L, TimeUnit.SECONDS) {
            // Dialogs are shown only while the fragment is resumed, so a gesture that ends after
            // the screen paused does nothing.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val dialog = HostSelectionDialog()
                dialog.show(parentFragmentManager, snackbarCallback, snackbarWrapper)
            }
        }
        // Ten taps on the version label forward a password toggle request; the presenter's answer
        // arrives through showPasswordVisible or showPasswordHidden.
        versionView.setMultiClickListener(10) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                viewModel.onPasswordToggleClick()
            }
        }
        // precache background image
        Picasso.get().load(OcrModule.getOcrCache().get()).fetch()
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound before start, so if start fills the email through setEmail, the text
        // watcher already forwards that value to onEmailChanged.
        bindListeners()
        // The view must be set before start, otherwise callbacks made during start have no target.
        viewModel.view = this
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        // The image is reloaded on every resume, so a cache entry changed while the screen was
        // away is picked up.
        Picasso.get().load(OcrModule.getOcrCache().get()).into(bgView)
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }

    // endregion

    // region Private methods

    private fun bindListeners() {
        // Each change forwards the field's full current text, not the delta, so the presenter
        // always holds the latest value.
        mailAddressEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s.toString())
            }
        })
        passwordEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onPasswordChanged(s.toString())
            }
        })
        passwordForgottenButton.setOnClickListener {
            viewModel.onEmailHelpClick()
            Analytics.logEvent("common_change_password", Bundle().withString("origin", "login"))
        }
        connectButton.setOnClickListener {
            hideKeyboardFromFragment()
            viewModel.onConnectButtonClick()
        }
    }

    /**
     * For example, true applies errorColor and shows the mailInvalid text, while false applies
     * normalColor and clears the error with null.
     */
    private fun setMailAddressError(isEnabled: Boolean) {
        val tint = if (isEnabled) {
            R.color.errorColor
        } else {
            R.color.normalColor
        }
        mailAddressLayout.isErrorEnabled = isEnabled
        if (isEnabled) {
            // The text appearance is set before the error text, so the message is drawn with the
            // error style.
            mailAddressLayout.setErrorTextAppearance(R.style.errorTextAppearance)
            mailAddressLayout.error = getString(R.string.mailInvalid)
        } else {
            mailAddressLayout.error = null
        }
        // compoundDrawables always holds four slots, left, top, right and bottom, and empty slots
        // are null, hence the safe call.
        mailAddressEditText.compoundDrawables.forEach { it?.mutateTinted(tint) }
    }

    /**
     * Declared inner so it can reach the fragment's activity and snackbarWrapper.
     */
    private inner class SnackbarCallback : HostSelectionDialog.HostSelectionListener {

        override fun onSendFinished() {
            DialogBuilder(activity)
                .setTitle(R.string.dialogTitle)
                .setMessage(R.string.dialogMessage)
                .setFirstButton(R.string.dialogButton)
                .show()
        }

        override fun onSendSucceeded() {
            TimedSnackbar.showWarningIn(snackbarWrapper, R.string.emailSentWarning).show()
        }

        override fun onSendFailed() {
            TimedSnackbar.showSuccessIn(
                snackbarWrapper,
                R.string.ib,
                R.string.mx
            ).show()
        }
    }

    // endregion
}
