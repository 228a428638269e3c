/*
 * Hosts the screen where the user types a previous, new and confirmed password and submits them.
 * Each keystroke and each submit goes straight to an injected presenter, which calls back through
 * the UpdatePasswordView methods to mark fields in error, show snackbars or dialogs, swap the
 * button for a progress view, or finish. Intent extras set by the companion factories pick the
 * title, the subtitle, whether a cached background image is loaded and whether the
 * forgotten-password button shows. The view and the email extra are handed to the presenter before
 * start() is called.
 */
package com.dornebex.albusair.scenes.login.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.di.OcrModule
import app.form.SimpleTextWatcher
import app.ids.ColorRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.snackbar.TimedSnackbar

import com.dornebex.albusair.scenes.login.reset.LoginForgottenPasswordActivity
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.errors.AlbusApiException.Companion.resolveMessage
import com.dornebex.albusair.utils.mutateTinted
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import updatepassword.UpdatePasswordContract
import updatepassword.UpdatePasswordView

class UpdatePasswordActivity : CardReaderBaseActivity(), UpdatePasswordView {

    /**
     * Resolved lazily by Koin on first access, which happens during onCreate.
     */
    private val presenter: UpdatePasswordContract by inject()

    private lateinit var previousPasswordLayout: TextInputLayout
    private lateinit var newPasswordLayout: TextInputLayout
    private lateinit var confirmedPasswordLayout: TextInputLayout

    private lateinit var previousPasswordEditText: TextInputEditText
    private lateinit var newPasswordEditText: TextInputEditText
    private lateinit var confirmedPasswordEditText: TextInputEditText

    private lateinit var snackbarWrapper: ViewGroup

    private lateinit var progressView: View
    private lateinit var updateButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activityUpdatePassword)

        previousPasswordLayout = findViewById(ViewIds.previousPasswordLayout)
        newPasswordLayout = findViewById(ViewIds.newPasswordLayout)
        confirmedPasswordLayout = findViewById(ViewIds.confirmedPasswordLayout)

        previousPasswordEditText = findViewById(ViewIds.previousPasswordEditText)
        newPasswordEditText = findViewById(ViewIds.newPasswordEditText)
        confirmedPasswordEditText = findViewById(ViewIds.confirmedPasswordEditText)

        snackbarWrapper = findViewById(ViewIds.snackbarWrapper)
        progressView = findViewById(ViewIds.progressView)
        updateButton = findViewById(ViewIds.updateButton)

        // Each watcher sends the whole current text of its field, not the change, so the presenter
        // always holds the latest value of all three fields.
        previousPasswordEditText.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                    presenter.onPreviousPasswordChanged(s.toString())
            }
        )
        newPasswordEditText.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                    presenter.onNewPasswordChanged(s.toString())
            }
        )
        confirmedPasswordEditText.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                    presenter.onConfirmedPasswordChanged(s.toString())
            }
        )
        // Pressing the keyboard action on the last field does the same as tapping the update
        // button. Returning true consumes the action.
        confirmedPasswordEditText.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            presenter.onValidateClick()
            true
        }

        val titleTextView = findViewById<TextView>(ViewIds.titleTextView)
        val subtitleTextView = findViewById<TextView>(ViewIds.subtitleTextView)
        val ivBackground = findViewById<ImageView>(ViewIds.backgroundImage)

        // Missing extras fall back to the default update-password strings. For example,
        // createForgottenPasswordIntent sets neither extra, so both defaults are shown.
        titleTextView.setText(intent.getIntExtra(EXTRA_TITLE, ResourceIds.updatePasswordTitle))
        subtitleTextView.setText(intent.getIntExtra(EXTRA_SUBTITLE, ResourceIds.updatePasswordSubtitle))
        // Hides the subtitle when the resolved text is blank.
        subtitleTextView.hideIfBlank()
        // The background image stays hidden unless the extra is true. When it is true, Picasso
        // loads whatever the OCR cache currently returns.
        if (intent.getBooleanExtra(EXTRA_WITH_BG_IMAGE, false)) {
            ivBackground.isVisible = true
            Picasso.get().load(OcrModule.getOcrCache().get()).into(ivBackground)
        }

        if (intent.getBooleanExtra(EXTRA_WITH_FORGOTTEN_BUTTON, false)) findViewById<View>(ViewIds.forgottenPasswordButton).isVisible = true

        presenter.setValue(this)
        // Intents from createBackgroundIntent and createForgottenPasswordIntent carry no email, so
        // getStringExtra yields null here.
        presenter.setToken(intent.getStringExtra(EXTRA_EMAIL))
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped only after the activity's own teardown in super.onDestroy().
        presenter.stop()
    }

    fun onCloseClick(v: View) = finish()

    fun onUpdatePasswordClick(v: View) {
        hideKeyboard()
        presenter.onValidateClick()
    }

    /**
     * Returns RESULT_OK to the starting activity, then closes this screen.
     */
    override fun onPasswordUpdated() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Shared by all six show/hide field-error methods. It toggles the error text and tints every
     * compound drawable with the error or normal colour.
     */
    private fun updateFieldError(
        isInError: Boolean,
        inputLayout: TextInputLayout,
        editText: TextInputEditText
    ) {
        // The cursor position is read before the error state changes and written back afterwards,
        // so the user keeps typing at the same place.
        val selection = editText.selectionEnd
        inputLayout.isErrorEnabled = isInError
        inputLayout.error = if (isInError) getString(ResourceIds.passwordFieldError) else null

        // compoundDrawables always has four slots, for start, top, end and bottom, and empty slots
        // are null, so only drawables that are present are tinted.
        editText.compoundDrawables.forEach { drawable ->
            drawable?.mutateTinted(if (isInError) ColorRes.fieldError else ColorRes.fieldNormal)
        }

        // selectionEnd is -1 when the field has no selection, and then there is nothing to
        // restore.
        if (selection > -1) editText.setSelection(selection)
    }

    override fun showPreviousPasswordError() =
        updateFieldError(true, previousPasswordLayout, previousPasswordEditText)

    override fun hidePreviousPasswordError() =
        updateFieldError(false, previousPasswordLayout, previousPasswordEditText)

    override fun showNewPasswordError() =
        updateFieldError(true, newPasswordLayout, newPasswordEditText)

    override fun hideNewPasswordError() =
        updateFieldError(false, newPasswordLayout, newPasswordEditText)

    override fun showConfirmedPasswordError() =
        updateFieldError(true, confirmedPasswordLayout, confirmedPasswordEditText)

    override fun hideConfirmedPasswordError() =
        updateFieldError(false, confirmedPasswordLayout, confirmedPasswordEditText)

    /**
     * The four snackbar and dialog errors all appear inside snackbarWrapper or as a dialog,
     * leaving the fields' own error state unchanged.
     */
    override fun showPasswordMismatchError() {
        TimedSnackbar.showErrorDetailedIn(
            snackbarWrapper,
            ResourceIds.errorTitle,
            ResourceIds.passwordMismatchMessage
        ).show()
    }

    override fun showNoNetworkError() {
        TimedSnackbar.showErrorDetailedIn(
            snackbarWrapper,
            ResourceIds.noNetworkTitle,
            ResourceIds.noNetworkMessage
        ).show()
    }

    override fun showEmptyFieldsError() {
        TimedSnackbar.showErrorDetailedIn(
            snackbarWrapper,
            ResourceIds.errorTitle,
            ResourceIds.emptyFieldsMessage
        ).show()
    }

    /**
     * The error may be null. Because resolveMessage is called on the nullable value without a
     * check, it is an extension that accepts a null receiver.
     */
    override fun showError(error: AlbusApiException?) {
        TimedSnackbar.showErrorTextIn(snackbarWrapper, ResourceIds.errorTitle, error.resolveMessage())
            .show()
    }

    /**
     * Shown as a modal dialog with one OK button and no click handler, unlike the other errors,
     * which appear as timed snackbars.
     */
    override fun showInvalidPasswordError() {
        DialogBuilder(this)
            .setTitle(ResourceIds.errorTitle)
            .setMessage(ResourceIds.invalidPasswordMessage)
            .setFirstButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Hiding the update button while loading prevents repeated taps during a request. hideLoading
     * reverses the swap.
     */
    override fun showLoading() {
        updateButton.isVisible = false
        progressView.isVisible = true
    }

    override fun hideLoading() {
        updateButton.isVisible = true
        progressView.isVisible = false
    }

    /**
     * Passes the email extra on, or an empty string when this screen was started without one.
     */
    fun onForgottenPasswordClick(view: View) {
        startActivity(
            LoginForgottenPasswordActivity.createIntent(
                intent.getStringExtra(
                    EXTRA_EMAIL
                ).orEmpty()
            )
        )
    }

    /**
     * Implements KoinComponent so the factories can get the application Context from Koin, and
     * callers need not supply one.
     */
    companion object : KoinComponent {

        private const val EXTRA_EMAIL = "com.dornebex.albusair.EXTRA_EMAIL"
        private const val EXTRA_TITLE = "com.dornebex.albusair.EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "com.dornebex.albusair.EXTRA_SUBTITLE"
        private const val EXTRA_WITH_BG_IMAGE =
            "com.dornebex.albusair.EXTRA_WITH_BG_IMAGE"
        private const val EXTRA_WITH_FORGOTTEN_BUTTON =
            "com.dornebex.albusair.EXTRA_WITH_FORGOTTEN_BUTTON"

        /**
         * Full variant: it carries the email, shows the email-specific texts, loads the background
         * image and shows the forgotten-password button.
         */
        fun createIntentForEmail(email: String): Intent =
            Intent(get<Context>(), UpdatePasswordActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(
                    EXTRA_TITLE,
                    ResourceIds.emailPasswordTitle
                )
                .putExtra(
                    EXTRA_SUBTITLE,
                    ResourceIds.emailPasswordSubtitle
                )
                .putExtra(EXTRA_WITH_BG_IMAGE, true)
                .putExtra(EXTRA_WITH_FORGOTTEN_BUTTON, true)

        /**
         * Sets no email and no forgotten-password button, but shows the background image with its
         * own title and subtitle.
         */
        fun createBackgroundIntent(): Intent =
            Intent(get<Context>(), UpdatePasswordActivity::class.java)
                .putExtra(
                    EXTRA_TITLE,
                    ResourceIds.backgroundPasswordTitle
                )
                .putExtra(
                    EXTRA_SUBTITLE,
                    ResourceIds.backgroundPasswordSubtitle
                )
                .putExtra(EXTRA_WITH_BG_IMAGE, true)

        /**
         * Minimal variant: default title and subtitle, no background image, no email, and only the
         * forgotten-password button turned on.
         */
        fun createForgottenPasswordIntent(): Intent =
            Intent(get<Context>(), UpdatePasswordActivity::class.java)
                .putExtra(EXTRA_WITH_FORGOTTEN_BUTTON, true)
    }
}
