/*
 * Runs the reset-password form as the view of a ResetPasswordPresenter. onCreate binds the views
 * and gives the presenter this screen plus the token and user id from the opening link, then
 * starts it. Each edit in the three fields is forwarded to the presenter. The presenter calls back
 * through the ResetPasswordScreen methods to toggle field errors, the submit button, the loading
 * state and the snackbars. The presenter is stopped in onDestroy, and a successful reset hands
 * over to HomeActivity's disconnect with a password-reset confirmation option.
 */
package com.dornebex.albusair.scenes.login.reset.form

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import app.di.OcrModule
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.errors.AlbusApiException.Companion.resolveMessage
import com.dornebex.albusair.utils.mutateTinted
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.ids.ColorRes
import app.ids.DimenResources
import app.ids.IdResources
import res.IntegerResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.login.resetpassword.ResetPasswordPresenter
import app.login.resetpassword.ResetPasswordScreen
import app.snackbar.TimedSnackbar
import app.form.SimpleTextWatcher

class LoginResetPasswordFormActivity :
    CardReaderBaseActivity(),
    KoinComponent,
    ResetPasswordScreen {

    /**
     * Koin resolves this lazily, so the instance is created on first access, which happens in
     * onCreate.
     */
    val presenter: ResetPasswordPresenter by inject()

    private lateinit var closeButton: ImageView
    private lateinit var title: TextView
    private lateinit var subtitle: TextView

    private lateinit var newPasswordLayout: TextInputLayout
    private lateinit var newPasswordEditText: TextInputEditText

    private lateinit var newPasswordConfirmationLayout: TextInputLayout
    private lateinit var newPasswordConfirmationEditText: TextInputEditText

    private lateinit var smsCodeLayout: TextInputLayout
    private lateinit var smsCodeEditText: TextInputEditText

    private lateinit var editButton: Button
    private lateinit var resetButton: View
    private lateinit var progressView: View
    private lateinit var snackbarWrapper: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.layout_reset_page)
        // The header views are looked up inside the header container through run, so their ids
        // resolve within that subtree. The subtitle is made visible here and gets its text at the
        // end of onCreate.
        findViewById<View>(ViewIds.header).run {
            closeButton = findViewById(ViewIds.header_close_button)
            title = findViewById(ViewIds.header_title)
            subtitle = findViewById(ViewIds.header_subtitle)
            subtitle.visibility = View.VISIBLE
            closeButton.setOnClickListener(::onCloseClicked)
        }
        newPasswordLayout = findViewById(ViewIds.new_password_layout)
        newPasswordEditText = findViewById(ViewIds.new_password_edit_text)
        newPasswordConfirmationLayout = findViewById(ViewIds.new_password_confirmation_layout)
        newPasswordConfirmationEditText = findViewById(ViewIds.new_password_confirmation_edit_text)
        smsCodeLayout = findViewById(ViewIds.sms_code_layout)
        smsCodeEditText = findViewById(ViewIds.sms_code_edit_text)
        editButton = findViewById(ViewIds.reset_button)
        resetButton = findViewById(ViewIds.reset_button)
        progressView = findViewById(ViewIds.progress_view)
        snackbarWrapper = findViewById(ViewIds.snackbar_wrapper)

        // Attaches the three field watchers and the submit click listener. From here on, every
        // edit reaches the presenter.
        bindTextWatchers()

        // The view, token and user id are all assigned before start(), so they are in place when
        // the presenter starts.
        presenter.view = this
        // Token and user id come from the query parameters of the opening link
        presenter.token = intent.data?.getQueryParameter("_token") ?: ""
        presenter.userId = intent.data?.getQueryParameter("_userId") ?: ""
        presenter.start()

        // The expected SMS code length comes from an integer resource and is set on the presenter
        // after start() has run.
        presenter.setSmsCodeLength(resources.getInteger(IntegerResources.sms_length))

        title.setText(ResourceIds.reset_password_title)
        subtitle.setText(ResourceIds.reset_password_subtitle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter after super.onDestroy(), which pairs with the start() call made in
        // onCreate.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so the snapshot shown follows whatever path the background
        // provider holds when the screen returns to the front.
        val scanSnapShot = findViewById<ImageView>(ViewIds.snapshot_image)
        val ocrCache = OcrModule.getOcrCache()
        // Picasso loads asynchronously, so the image appears after onResume returns. A new request
        // for the same view replaces any earlier one still pending.
        Picasso.get().load(ocrCache.get()).into(scanSnapShot)
    }

    /**
     * Swaps the submit view for the progress indicator. hideLoading restores the opposite state,
     * so the two calls are meant to be paired.
     */
    override fun showLoading() {
        resetButton.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        resetButton.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    override fun showNoNetwork() {
        TimedSnackbar.showErrorDetailedIn(
            snackbarWrapper,
            ResourceIds.no_network_title,
            ResourceIds.no_network_message
        ).show()
    }

    /**
     * resolveMessage is an extension that can be called on a null receiver, so a null error still
     * passes through it to build the snackbar text.
     */
    override fun showError(error: AlbusApiException?) {
        TimedSnackbar.showErrorTextIn(
            snackbarWrapper,
            ResourceIds.error_title,
            error.resolveMessage()
        ).show()
    }

    override fun showPasswordError() {
        setFieldError(
            isErrorEnabled = true,
            layout = newPasswordLayout,
            editText = newPasswordEditText,
            errorMessage = getString(ResourceIds.error_new_password)
        )
    }

    /**
     * The hide variants pass a null message, so setFieldError changes only the enabled flag and
     * the drawable tint.
     */
    override fun hidePasswordError() {
        setFieldError(
            isErrorEnabled = false,
            layout = newPasswordLayout,
            editText = newPasswordEditText,
            errorMessage = null
        )
    }

    override fun showPasswordMismatch() {
        setFieldError(
            isErrorEnabled = true,
            layout = newPasswordConfirmationLayout,
            editText = newPasswordConfirmationEditText,
            errorMessage = getString(ResourceIds.error_password_mismatch)
        )
    }

    override fun hidePasswordMismatch() {
        setFieldError(
            isErrorEnabled = false,
            layout = newPasswordConfirmationLayout,
            editText = newPasswordConfirmationEditText,
            errorMessage = null
        )
    }

    override fun showSmsCodeError() {
        setFieldError(
            isErrorEnabled = true,
            layout = smsCodeLayout,
            editText = smsCodeEditText,
            errorMessage = getString(ResourceIds.error_sms_code)
        )
    }

    override fun hideSmsCodeError() {
        setFieldError(
            isErrorEnabled = false,
            layout = smsCodeLayout,
            editText = smsCodeEditText,
            errorMessage = null
        )
    }

    override fun showResetSuccess() {
        // Success does not finish this activity itself. Control goes to HomeActivity.disconnect
        // with the password-reset confirmation option.
        HomeActivity.disconnect(DisconnectOption.WithPasswordResetConfirm())
    }

    override fun enableSubmitButton() {
        // Only the presenter toggles the enabled state. The click handler then calls
        // presenter.submit().
        editButton.isEnabled = true
    }

    override fun disableSubmitButton() {
        editButton.isEnabled = false
    }

    /**
     * The View parameter is there only to match the listener signature used through
     * ::onCloseClicked.
     */
    private fun onCloseClicked(it: View) {
        finish()
    }

    private fun onEditClicked(it: View) {
        presenter.submit()
    }

    /**
     * Each watcher sends the whole current text of its field on every change, not the delta. For
     * example, typing a fourth digit into the SMS field sends the four-character string.
     */
    private fun bindTextWatchers() {
        newPasswordEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onNewPasswordChanged(s.toString())
            }
        })
        newPasswordConfirmationEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onConfirmPasswordChanged(s.toString())
            }
        })
        smsCodeEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onSmsCodeChanged(s.toString())
            }
        })
        editButton.setOnClickListener(::onEditClicked)
    }

    /**
     * Sets or clears the error state of one field. The tint is chosen from isErrorEnabled, and the
     * error text and its appearance are set only when a message is given. Every non-null compound
     * drawable of the edit text is then re-tinted.
     */
    private fun setFieldError(
        isErrorEnabled: Boolean,
        layout: TextInputLayout,
        editText: TextInputEditText,
        errorMessage: String?
    ) {
        val color = if (isErrorEnabled) ColorRes.error else ColorRes.normal
        layout.isErrorEnabled = isErrorEnabled
        if (errorMessage != null) {
            layout.setErrorTextAppearance(DimenResources.error_text_appearance)
            layout.error = errorMessage
        }
        // compoundDrawables has four slots (left, top, right, bottom), and unused slots are null,
        // hence the null-safe let.
        editText.compoundDrawables.forEach {
            it?.let { drawable -> drawable.mutateTinted(color) }
        }
    }
}
