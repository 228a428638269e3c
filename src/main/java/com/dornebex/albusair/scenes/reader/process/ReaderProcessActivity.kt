/*
 * Runs a card-reader session whose steps are decided by an injected ReaderProcess presenter.
 * onCreate binds five views, attaches the activity as the presenter's view, passes in the
 * ReaderProcessQuery read from the launching Intent, and starts the presenter. The presenter then
 * calls back into the ReaderProcessView methods. Each one either repaints the in-place screen
 * (title, message, Lottie animation, cancel and positive buttons) or launches a full-screen dialog
 * or picker whose result callback turns the returned code and extras into the next presenter call
 * or a finish. The session ends through a finish method that returns JSON, a patient identifier or
 * a connection cause, and onDestroy stops the presenter.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.scenes.activityfilter.ActivityMarkerPredicate
import analytics.Analytics
import analytics.Breadcrumbs
import animation.LottieState
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.scenes.home.patient.edit.EditPatientActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity
import com.dornebex.albusair.scenes.home.setting.logs.SettingsLogActivity
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.models.SecureSteps
import com.dornebex.albusair.scenes.reader.process.patient.ReaderPatientSavedActivity
import com.dornebex.albusair.scenes.reader.process.select.ReaderSelectBeneficiaryActivity
import com.dornebex.albusair.scenes.reader.process.select.ReaderSelectCabinetActivity
import com.dornebex.albusair.scenes.reader.process.select.ReaderSelectExistingPatientActivity
import com.dornebex.albusair.scenes.reader.process.select.invoices.ReaderSelectInvoiceActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.GrantReaderLocationActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.ReaderIsPluggedActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.TurnOnBluetoothActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.noreader.NoAssociatedReaderActivity
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.IxlerexReaderUpgradeActivity
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState
import com.dornebex.albusair.scenes.version.usecases.IsFirmwareUpdateAvailable
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getReaderId
import com.dornebex.albusair.utils.getSaveResult
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.openLink
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putJson
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putReaderId
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setHtmlText
import com.dornebex.albusair.utils.withSerializable
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.ble.api.DeviceModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.patient.actions.PatientAction
import ralleno.ReaderConnectionResult.Failure.ReaderConnectionCause
import readers.SecureReader
import resources.R
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.instantiateMail
import text.format.HtmlTextFormatter.Companion.formatResource
import app.version.state.FirmwareVersionStateHolder
import java.io.Serializable
import java.util.Locale

/**
 * Implements both ReaderProcessView and ReaderHostActivity. All in-place UI state lives in the
 * five lateinit views, and onCreate binds them before attaching the presenter and calling start,
 * so presenter callbacks reach bound views.
 */
@ActivityMarkerPredicate.ActivityMarker
class ReaderProcessActivity : CardReaderBaseActivity(), ReaderProcessView,
    ReadingRallenoActivityCallback.ReaderHostActivity {
    // region attributes
    val presenter: ReaderProcess by inject()
    /**
     * Read only after the firmware dialog or the upgrade screen returns. When it reports a
     * blocking version, the activity closes instead of letting the presenter continue.
     */
    private val connectionChecker: FirmwareVersionStateHolder by inject()

    /**
     * Each view is bound in onCreate from activity_reader_process. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleView: TextView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var messageView: TextView
    /**
     * Progress states show cancelView and hide positiveView. The three success states do the
     * reverse and set a new click listener on positiveView.
     */
    private lateinit var cancelView: TextView
    private lateinit var positiveView: TextView

    /**
     * Handles the result of showCabinetNotAssociated, whose positive button returns 103 with the
     * cabinet passed through PutCabinetId. RESULT_CANCELED finishes. Any other code, or 103
     * without data, is ignored by this callback.
     */
    private val associateHpLauncher = registerActivityResultCallback { resultCode, data ->
        if (resultCode == RESULT_CANCELED) {
            finish()
        } else if (resultCode == 103 && data != null) {
            // A 103 result without a cabinet id launches nothing.
            val cabinetId = data.getCabinetId()
            if (cabinetId != null) {
                // The selector's result goes to errorDialogLauncher, so RESULT_OK from it restarts
                // the presenter and any other code finishes. If createIntent returns null, nothing
                // is launched.
                SelectAssociatedHpActivity.createIntent(R.string.select_associated_hp_title, cabinetId)?.let {
                    errorDialogLauncher.launch(it)
                }
            }
        }
    }
    /**
     * Shared by showCardReadRetry, requestLocationPermission, showPlugReader and requestBluetooth.
     * Only RESULT_OK moves the presenter on. Back, cancel or any other code ends the session.
     */
    private val troubleshootLauncher = registerActivityResultCallback { resultCode, _ ->
        if (resultCode == RESULT_OK) {
            presenter.onTroubleshootDone()
        } else {
            finish()
        }
    }
    /**
     * Handles showBeneficiaryPrompt. Accepting goes to the presenter's create-patient step, and
     * anything else finishes.
     */
    private val beneficiaryPromptLauncher = registerActivityResultCallback { resultCode, _ ->
        if (resultCode == RESULT_OK) {
            presenter.onCreatePatientChosen()
        } else {
            finish()
        }
    }
    /**
     * Handles the picker from showBeneficiaryPicker. The index is read from the result first, then
     * passed through nullIfTrue with the check that the code is not RESULT_OK. A null index
     * finishes.
     */
    private val beneficiaryPickerLauncher = registerActivityResultCallback { resultCode, data ->
        val index = data?.let { with(ReaderSelectBeneficiaryActivity) { it.getBeneficiaryIndex() } }
            ?.nullIfTrue(resultCode != RESULT_OK)
        if (index != null) {
            presenter.onBeneficiarySelected(index)
        } else {
            finish()
        }
    }
    /**
     * Handles the picker from showCabinetPicker, in the same way as beneficiaryPickerLauncher: the
     * cabinet id is read, then passed through nullIfTrue, and a null id finishes.
     */
    private val cabinetPickerLauncher = registerActivityResultCallback { resultCode, data ->
        val cabinetId = data?.getCabinetId()?.nullIfTrue(resultCode != RESULT_OK)
        if (cabinetId != null) {
            presenter.onCabinetSelected(cabinetId)
        } else {
            finish()
        }
    }
    /**
     * Handles the picker from showExistingPatientPicker. RESULT_OK must carry a patient, or the
     * activity finishes. Code 104 leads to the same create-patient step as accepting the
     * beneficiary prompt.
     */
    private val existingPatientLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            RESULT_OK -> {
                val patient = data?.let { with(ReaderSelectExistingPatientActivity) { it.getPatient() } }
                if (patient != null) {
                    // The second argument is left at its default here.
                    // existingPatientConfirmLauncher passes true for the same call.
                    presenter.onExistingPatientSelected(patient)
                } else {
                    finish()
                }
            }
            104 -> presenter.onCreatePatientChosen()
            else -> finish()
        }
    }
    /**
     * Handles showPatientAlreadyExists, whose positive button returns RESULT_OK with the patient
     * passed through PutExistingPatient. That patient is selected with the second argument set to
     * true.
     */
    private val existingPatientConfirmLauncher = registerActivityResultCallback { resultCode, data ->
        if (resultCode == RESULT_OK) {
            val patient = data?.let { with(ReaderSelectExistingPatientActivity) { it.getPatient() } }
            if (patient != null) {
                presenter.onExistingPatientSelected(patient, true)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    /**
     * Handles the add-patient screen from startAddPatient. Only RESULT_OK with a patient
     * identifier reaches the presenter.
     */
    private val addPatientLauncher = registerActivityResultCallback { resultCode, data ->
        if (resultCode == RESULT_OK) {
            val identifier = data?.getPatientIdentifier()
            if (identifier != null) {
                presenter.onPatientAdded(identifier)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    /**
     * Handles showCardReadError and showPatientReadError, whose retry buttons return 102. Only 102
     * restarts the presenter, so cancel, back or RESULT_OK all finish.
     */
    private val readErrorLauncher = registerActivityResultCallback { resultCode, _ ->
        if (resultCode == 102) {
            presenter.restart()
        } else {
            finish()
        }
    }
    /**
     * Shared by the dialogs whose retry button returns RESULT_OK (reader, card and secure-module
     * errors) and by the associated-HP selector. Retry restarts the presenter from the beginning,
     * and any other code finishes.
     */
    private val errorDialogLauncher = registerActivityResultCallback { resultCode, _ ->
        if (resultCode == RESULT_OK) {
            presenter.restart()
        } else {
            finish()
        }
    }
    /**
     * Serves showSecureStepError (skip 108, sign 109) and showSecureStepRetryableError (later 108,
     * retry 102). Each branch reads SecureSteps back from the result data. These are the steps
     * handed to the builder with the pressed button, so the presenter resumes with the same steps
     * it reported.
     */
    private val secureStepsLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            102 -> {
                val steps = data?.let { with(SecureSteps) { it.fromIntent() } }
                if (steps != null) {
                    presenter.retrySecure(steps)
                } else {
                    finish()
                }
            }
            // Code 108 comes from both dialogs, so "skip" and "later" lead to the same skipSecure
            // call.
            108 -> {
                val steps = data?.let { with(SecureSteps) { it.fromIntent() } }
                if (steps != null) {
                    presenter.skipSecure(steps)
                } else {
                    finish()
                }
            }
            // Only showSecureStepError offers 109. Its steps continue as a SIGN action instead of
            // being retried or skipped.
            109 -> {
                val steps = data?.let { with(SecureSteps) { it.fromIntent() } }
                if (steps != null) {
                    presenter.continueWithAction(steps, InvoiceCandidate.Type.SIGN)
                } else {
                    finish()
                }
            }
            else -> finish()
        }
    }
    /**
     * Handles showSecureRallenoPrompt. Dismissing the dialog without pressing a button ends up in
     * the else branch and finishes, which is not the same as declining.
     */
    private val secureRallenoLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            RESULT_OK -> presenter.acceptSecureRalleno()
            108 -> presenter.declineSecureRalleno()
            else -> finish()
        }
    }
    /**
     * 108 here leads to the same decline as in secureRallenoLauncher.
     */
    private val secureInvoicesLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            // The ids come from the invoice picker opened by showInvoicesToSecurePicker. A result
            // without ids finishes instead of calling secureInvoices.
            RESULT_OK -> {
                val invoiceIds = data?.let { with(ReaderSelectInvoiceActivity) { it.getInvoiceIds() } }
                if (invoiceIds != null) {
                    presenter.secureInvoices(invoiceIds)
                } else {
                    finish()
                }
            }
            108 -> presenter.declineSecureRalleno()
            else -> finish()
        }
    }
    /**
     * Handles showDesynchroPrompt. Its "later" button returns 108 and "secure" returns RESULT_OK.
     * Back finishes without calling either presenter method.
     */
    private val desynchroLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            RESULT_OK -> presenter.acceptResync()
            108 -> presenter.declineResync()
            else -> finish()
        }
    }
    /**
     * Handles the picker from showInvoicesToResyncPicker. It has the same shape as
     * secureInvoicesLauncher, but feeds the resync calls.
     */
    private val resyncInvoicesLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            RESULT_OK -> {
                val invoiceIds = data?.let { with(ReaderSelectInvoiceActivity) { it.getInvoiceIds() } }
                if (invoiceIds != null) {
                    presenter.resyncInvoices(invoiceIds)
                } else {
                    finish()
                }
            }
            108 -> presenter.declineResync()
            else -> finish()
        }
    }
    /**
     * Handles showOtherBeneficiaryPrompt, whose positive button returns RESULT_OK with the index
     * passed through PutBeneficiaryIndex. Unlike beneficiaryPickerLauncher, a cancel or a missing
     * index does not finish. It hands the decision to the presenter through
     * onBeneficiaryPromptDismissed.
     */
    private val otherBeneficiaryLauncher = registerActivityResultCallback { resultCode, data ->
        val index = data?.let { with(ReaderSelectBeneficiaryActivity) { it.getBeneficiaryIndex() } }
            ?.nullIfTrue(resultCode != RESULT_OK)
        if (index != null) {
            presenter.onBeneficiarySelected(index)
        } else {
            presenter.onBeneficiaryPromptDismissed()
        }
    }
    /**
     * Handles showPatientSaveFailure. "Edit patient" returns RESULT_OK with the identifier and
     * reopens editing with the flag set to true. "Later" returns 108 and tells the presenter to
     * ignore the error.
     */
    private val patientErrorLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            RESULT_OK -> {
                val identifier = data?.getPatientIdentifier()
                if (identifier != null) {
                    presenter.editPatient(identifier, true)
                } else {
                    finish()
                }
            }
            108 -> presenter.ignorePatientError()
            else -> finish()
        }
    }
    /**
     * Handles the editor from startEditPatient. Only RESULT_OK with a save result reaches
     * onPatientEdited.
     */
    private val editPatientLauncher = registerActivityResultCallback { resultCode, data ->
        if (resultCode == RESULT_OK) {
            val result = data?.getSaveResult()
            if (result != null) {
                presenter.onPatientEdited(result)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    /**
     * Handles showSecureWarning, whose only button returns RESULT_OK with the steps. Acknowledging
     * the warning therefore makes the same skipSecure call as the skip button of a secure step
     * error.
     */
    private val secureWarningLauncher = registerActivityResultCallback { resultCode, data ->
        if (resultCode == RESULT_OK) {
            val steps = data?.let { with(SecureSteps) { it.fromIntent() } }
            if (steps != null) {
                presenter.skipSecure(steps)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    /**
     * Handles the screen from showPatientSaved. Each chosen action becomes a result code for this
     * activity's caller: 117 to create a prescription, 118 to invoice, 119 to show details. The
     * saved-patient screen's data is passed on with it. A missing or other action ends with a
     * plain finish.
     */
    private val patientSavedLauncher = registerActivityResultCallback { resultCode, data ->
        if (resultCode == RESULT_OK) {
            val action = data?.let { with(ReaderPatientSavedActivity) { it.getActionFromIntent() } }
            when (action) {
                PatientAction.CREATE_PRESCRIPTION -> finishWithResult(data, 117)
                PatientAction.INVOICE_PATIENT -> finishWithResult(data, 118)
                PatientAction.SHOW_DETAILS -> finishWithResult(data, 119)
                else -> finish()
            }
        } else {
            finish()
        }
    }
    /**
     * The result code is ignored here. After the upgrade screen, whether the flow goes on depends
     * only on connectionChecker.isBlockingVersionAvailable().
     */
    private val upgradeLauncher = registerActivityResultCallback { _, _ ->
        if (connectionChecker.isBlockingVersionAvailable()) {
            // close() only calls finish, so the caller gets no result extras.
            close()
        } else {
            presenter.continueAfterVersionCheck()
        }
    }
    /**
     * Used by the dialogs whose only outcome is ending the session: secure error, fatal error,
     * card read failure, card rejected, reader unavailable and card not recognized. The result
     * code is not checked.
     */
    private val finishLauncher = registerActivityResultCallback { _, _ ->
        finish()
    }
    /**
     * Shared by showReaderHashMismatch, showUnknownReaderHash and showReaderHashError. Each sends
     * 102 from its neutral button together with the hash, and the hash is read back here; a
     * missing extra passes an empty string. Only the mismatch dialog sends 120, so the RESULT_OK
     * buttons of the other two finish.
     */
    private val hashLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            102 -> presenter.confirmReaderHash(data?.getReaderHash() ?: "")
            120 -> presenter.useAnotherReader()
            else -> finish()
        }
    }
    /**
     * Handles showWrongDateTime: 111 is the contact-support button and 112 is the help button.
     * finish() only schedules the activity's end, so the mail or the link is still opened after it
     * within the same block.
     */
    private val dateTimeLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            111 -> {
                finish()
                instantiateMail(
                    MailDescriptor.Builder()
                        .setSubjectRes(R.string.support_mail_date_time_subject)
                        .setBodyRes(R.string.support_mail_date_time_body)
                        .build()
                )
            }
            112 -> {
                finish()
                openLink(R.string.date_time_help_url)
            }
            else -> finish()
        }
    }
    /**
     * RESULT_OK logs the setup origin and the "update" answer, then starts the upgrade for the
     * reader id carried by the dialog result. Any other answer is logged as "cancel" and goes
     * through the same close-or-continue check as upgradeLauncher.
     */
    private val versionUpdateLauncher = registerActivityResultCallback { resultCode, data ->
        if (resultCode == RESULT_OK) {
            Analytics.logEvent(
                "cardreader_wifi_setup",
                Bundle().withString("origin", "version_control")
            )
            Analytics.logEvent(
                "cardreader_update_popup_answer",
                Bundle().withString("value", "update")
            )
            // The reader id normally comes back with the dialog result, passed through PutReaderId
            // in showFirmwareUpdate. If no data is returned, this activity's own launch intent is
            // read instead.
            upgradeLauncher.launch(IxlerexReaderUpgradeActivity.createVersionControlIntent((data ?: intent).getReaderId()))
        } else {
            Analytics.logEvent(
                "cardreader_update_popup_answer",
                Bundle().withString("value", "cancel")
            )
            if (connectionChecker.isBlockingVersionAvailable()) {
                close()
            } else {
                presenter.continueAfterVersionCheck()
            }
        }
    }
    // endregion

    // Appends the error code line, followed by the addendum in parentheses when present.
    private fun SpannableStringBuilder.appendErrorCode(errorCode: Int?, addendum: Addendum? = null): Appendable? {
        // A null code appends nothing and returns null. No caller uses the return value, so the
        // null only means the code block is left out.
        if (errorCode == null) {
            return null
        }
        // Example: code 42 with an addendum constant named ABC gives the formatted
        // error_code_format line for 42, a space, then "(abc)". With no addendum, listOfNotNull
        // drops the null, so there is no trailing space. Locale.ROOT keeps the lowercasing the
        // same whatever the device locale is.
        appendLine(
            listOfNotNull(
                getString(R.string.error_code_format, errorCode),
                addendum?.name?.lowercase(Locale.ROOT)?.let { "($it)" },
            ).joinToString(" ")
        )
        // Adds a blank line, so the code stays separated from the text the caller appends next.
        return appendLine()
    }

    /**
     * Neither button's visibility is touched here, so cancel and positive keep whatever the
     * previous state set.
     */
    override fun showPreparing() {
        titleView.setText(R.string.reader_connecting_title)
        messageView.setText(R.string.reader_connecting_message)
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    /**
     * The same four steps (title, message, cancel shown, positive hidden, loading animation) are
     * repeated in showSyncInProgress, showInsertCard, showInvoicesProcessing and
     * showUpdateInProgress.
     */
    override fun showCardReading() {
        titleView.setText(R.string.card_reading_title)
        messageView.setText(R.string.reader_please_wait)
        cancelView.visibility = View.VISIBLE
        positiveView.visibility = View.GONE
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    override fun showBeneficiaryPicker(items: List<Beneficiary>) {
        // The selected index comes back through beneficiaryPickerLauncher.
        beneficiaryPickerLauncher.launch(ReaderSelectBeneficiaryActivity.createIntent(items))
    }

    /**
     * The message is built as: the error code block if a code is given, then the intro line, a
     * blank line and the reader's message. Retry returns 102, which readErrorLauncher turns into a
     * presenter restart.
     */
    override fun showCardReadError(message: String, errorCode: Int?) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-16", errorCode = errorCode)
            .setTitle(R.string.card_read_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val text = SpannableStringBuilder()
        text.appendErrorCode(errorCode)
        text.appendLine(getString(R.string.read_error_intro))
        text.appendLine()
        text.appendLine(message)
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry, 102)
            .launch(readErrorLauncher)
    }

    /**
     * There is no retry here. The single OK button goes to finishLauncher, so this dialog always
     * ends the session.
     */
    override fun showSecureError() {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_secure_error", "SC-00b", "svvitale")
            .setTitle(R.string.secure_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
            .setMessageIds(R.string.secure_error_message)
            .setPositiveButton(R.string.action_ok, RESULT_OK)
            .launch(finishLauncher)
    }

    /**
     * The title, message, icon and buttons are set here; no analytics tag is set.
     */
    override fun showSecureReaderError(cause: SecureReader.Error.Cause) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.secure_module_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val text = SpannableStringBuilder()
        text.appendLine(
            if (cause is SecureReader.Error.Cause.WithoutCode) {
                getString(R.string.secure_module_error_no_code)
            } else {
                getString(R.string.secure_module_error_with_code, cause.code)
            }
        )
        text.appendLine()
        text.appendLine(getString(R.string.secure_module_error_hint))
        // "Retry" returns RESULT_OK, which errorDialogLauncher turns into a restart. "Later"
        // returns RESULT_CANCELED and finishes.
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_later, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry, RESULT_OK)
            .launch(errorDialogLauncher)
    }

    override fun showLogs(entries: List<LogEntry>) {
        // The log screen is started and this activity finishes at once, without setting a result
        // of its own, so closing the logs does not return into the reader flow.
        startActivity(SettingsLogActivity.createIntent(R.string.logs_title, entries))
        finish()
    }

    /**
     * It builds the same message layout and uses the same retry routing as showCardReadError. Only
     * the title differs.
     */
    override fun showPatientReadError(message: String, errorCode: Int?) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-16", errorCode = errorCode)
            .setTitle(R.string.patient_read_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val text = SpannableStringBuilder()
        text.appendErrorCode(errorCode)
        text.appendLine(getString(R.string.read_error_intro))
        text.appendLine()
        text.appendLine(message)
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry, 102)
            .launch(readErrorLauncher)
    }

    /**
     * The JsonArray keeps the order of data. An empty list gives an empty array, and the session
     * still finishes with it.
     */
    override fun finishWithData(data: List<JsonObject>) {
        val intent = Intent()
        val array = JsonArray().apply {
            for (item in data) {
                add(item)
            }
        }
        // No result code is passed here; finishWithResult's own default applies.
        finishWithResult(intent.putJson(array))
    }

    /**
     * This method adds no blank line between the code block and the message, because
     * appendErrorCode already ends with one. The addendum is not null here, so its lowercased name
     * always follows the code.
     */
    override fun showSecureStepError(code: Int, message: String, addendum: Addendum, steps: SecureSteps) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.secure_step_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val text = SpannableStringBuilder()
        text.appendErrorCode(code, addendum)
        text.appendLine(message)
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.secure_step_skip, 108, PutSecureStepsNeutral(steps))
            .setPositiveButton(R.string.secure_step_sign, 109, PutSecureStepsPositive(steps))
            .launch(secureStepsLauncher)
    }

    override fun showPatientSaved(patientId: CabinetObjIdentifier) {
        // The action the user picks next comes back through patientSavedLauncher and becomes this
        // activity's result code.
        patientSavedLauncher.launch(ReaderPatientSavedActivity.createIntent(patientId))
    }

    override fun showExistingPatientPicker(patients: List<AlreadyExistingPatient>) {
        existingPatientLauncher.launch(ReaderSelectExistingPatientActivity.createIntent(patients))
    }

    /**
     * errorCode is not nullable here, so the code block always appears. The extra blank line that
     * follows puts two blank lines before the message. Only a cancel button is offered, and it
     * ends the session.
     */
    override fun showFatalError(message: String, errorCode: Int) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.fatal_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val text = SpannableStringBuilder()
        text.appendErrorCode(errorCode)
        text.appendLine()
        text.appendLine(message)
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .launch(finishLauncher)
    }

    override fun showSyncInProgress() {
        titleView.setText(R.string.sync_in_progress_title)
        messageView.setText(R.string.reader_please_wait)
        cancelView.visibility = View.VISIBLE
        positiveView.visibility = View.GONE
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    /**
     * The label row uses an empty separator. The message and hint resources are trimmed so that
     * stray whitespace in them does not add extra spacing.
     */
    override fun showOtherBeneficiaryPrompt(beneficiary: Beneficiary, index: Int) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_secure_prompt", "other_beneficiary")
            .setTitle(R.string.secure_prompt_title)
            .setIcon(R.drawable.ic_secure, R.color.primary)
        val text = SpannableStringBuilder()
        LabelValueRow.createFromLabelResource(R.string.other_beneficiary_label, beneficiary.name, separator = "").appendTo(text)
        text.appendLine(getString(R.string.other_beneficiary_message).trim())
        text.appendLine()
        text.appendLine(getString(R.string.other_beneficiary_hint).trim())
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setPositiveButton(R.string.other_beneficiary_action, RESULT_OK, PutBeneficiaryIndex(index))
            .launch(otherBeneficiaryLauncher)
    }

    override fun finishWithPatient(patientId: CabinetObjIdentifier) {
        // Unlike the JSON finish methods, this one passes RESULT_OK explicitly.
        finishWithResult(Intent().putPatientIdentifier(patientId), RESULT_OK)
    }

    override fun finishWithObject(data: JsonObject) {
        finishWithResult(Intent().putJson(data))
    }

    /**
     * The layout is the error code block followed directly by the message. Retry and later are
     * routed through errorDialogLauncher.
     */
    override fun showReaderError(message: String, errorCode: Int) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.reader_error_title)
            .setIcon(R.drawable.ic_warning, R.color.warning_orange)
        val text = SpannableStringBuilder()
        text.appendErrorCode(errorCode)
        text.appendLine(message)
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_later, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry, RESULT_OK)
            .launch(errorDialogLauncher)
    }

    /**
     * Unlike showSecureStepError, this dialog offers a retry and puts a retry explanation before
     * the message. "Later" still returns 108, so in secureStepsLauncher it skips the steps just
     * like "skip".
     */
    override fun showSecureStepRetryableError(code: Int, message: String, addendum: Addendum, steps: SecureSteps) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.secure_step_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val text = SpannableStringBuilder()
        text.appendErrorCode(code, addendum)
        text.appendLine(getString(R.string.secure_step_retry_message))
        text.appendLine()
        text.appendLine(message)
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_later, 108, PutSecureStepsNeutralAlt(steps))
            .setPositiveButton(R.string.action_retry, 102, PutSecureStepsPositiveAlt(steps))
            .launch(secureStepsLauncher)
    }

    override fun showCabinetPicker(items: List<DisplayableItem>) {
        cabinetPickerLauncher.launch(ReaderSelectCabinetActivity.createIntent(items))
    }

    override fun showInvoicesToSecurePicker(invoiceIds: Set<CabinetObjIdentifier>) {
        // The chosen ids come back through secureInvoicesLauncher.
        secureInvoicesLauncher.launch(ReaderSelectInvoiceActivity.createIntent(invoiceIds))
    }

    /**
     * There is only one button. Acknowledging the warning skips the steps through
     * secureWarningLauncher.
     */
    override fun showSecureWarning(steps: SecureSteps) {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.secure_warning_title)
            .setIcon(R.drawable.ic_shield, R.color.warning_orange)
            .setMessageIds(R.string.secure_warning_message)
            .setPositiveButton(R.string.action_ok, RESULT_OK, PutSecureSteps(steps))
            .launch(secureWarningLauncher)
    }

    /**
     * It builds the same JsonArray result as finishWithData, in list order.
     */
    override fun finishWithEntries(data: List<JsonObject>) {
        val intent = Intent()
        val array = JsonArray().apply {
            for (item in data) {
                add(item)
            }
        }
        finishWithResult(intent.putJson(array))
    }

    /**
     * This dialog is routed to troubleshootLauncher, so "try again" calls onTroubleshootDone
     * instead of restarting the presenter.
     */
    override fun showCardReadRetry() {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-06")
            .setTitle(R.string.card_not_inserted_title)
            .setIcon(R.drawable.ic_card, R.color.warning_orange)
            .setMessageIds(R.string.card_not_inserted_message)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setPositiveButton(R.string.action_try_again, RESULT_OK)
            .launch(troubleshootLauncher)
    }

    override fun showCardReadFailure() {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-09")
            .setTitle(R.string.card_read_failure_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
            .setMessageIds(R.string.card_read_failure_message, R.string.card_read_failure_hint)
            .setPositiveButton(R.string.action_ok, RESULT_OK)
            .launch(finishLauncher)
    }

    override fun showNoAssociatedReader() {
        // Like showLogs, this replaces the session with another screen and finishes without a
        // result.
        startActivity(NoAssociatedReaderActivity.createIntent())
        finish()
    }

    override fun requestLocationPermission() {
        // The permission screen reports back through troubleshootLauncher. Only RESULT_OK lets the
        // presenter go on.
        troubleshootLauncher.launch(GrantReaderLocationActivity.createIntent())
    }

    /**
     * It uses the same title as showPreparing but a generic wait message, and it leaves the
     * buttons as they are.
     */
    override fun showReaderConnecting() {
        titleView.setText(R.string.reader_connecting_title)
        messageView.setText(R.string.reader_please_wait)
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    override fun showFirmwareUpdate(
        readerId: String,
        brand: DeviceModel,
        isFirmwareUpdateAvailable: IsFirmwareUpdateAvailable.Result,
        additionalText: String,
    ) {
        // Only IXLEREX readers get the firmware dialog. Every other brand goes straight on with
        // the flow, with no dialog and no analytics event.
        if (brand == DeviceModel.IXLEREX) {
            // One state value picks the title, icon, message, both button labels and the analytics
            // type. In each when, states other than the three named ones fall back to
            // firmware_state_fallback, and their icon is left unset.
            val state = isFirmwareUpdateAvailable.state
            val builder = FullscreenAlbusDialogActivity.Builder().setTitle(
                when (state) {
                    ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE -> R.string.firmware_new_title
                    ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE -> R.string.firmware_mandatory_title
                    ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE -> R.string.firmware_blocking_title
                    else -> R.string.firmware_state_fallback
                }
            )
            when (state) {
                ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE ->
                    builder.setIcon(R.drawable.ic_update, android.R.color.white)
                ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE ->
                    builder.setIcon(R.drawable.ic_warning, R.color.warning_orange)
                ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE ->
                    builder.setIcon(R.drawable.ic_error, R.color.error_red)
                else -> {}
            }
            // Example: NEW_VERSION_AVAILABLE with additionalText "X" gives the new-version
            // message, two newlines, then "X". An empty additionalText still leaves the two
            // newlines.
            val message = getString(
                when (state) {
                    ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE -> R.string.firmware_new_message
                    ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE -> R.string.firmware_mandatory_message
                    ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE -> R.string.firmware_blocking_message
                    else -> R.string.firmware_state_fallback
                }
            ) + "\n\n" + additionalText
            // The neutral button returns RESULT_CANCELED and the positive one returns RESULT_OK
            // with the reader id. Both go to versionUpdateLauncher, which logs the answer and
            // decides whether to upgrade, close or continue.
            builder.setMessage(message)
                .setFirstNeutralButton(
                    when (state) {
                        ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE -> R.string.firmware_new_cancel
                        ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE -> R.string.firmware_mandatory_cancel
                        ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE -> R.string.firmware_blocking_cancel
                        else -> R.string.firmware_state_fallback
                    },
                    RESULT_CANCELED
                )
                .setPositiveButton(
                    when (state) {
                        ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE -> R.string.firmware_new_confirm
                        ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE -> R.string.firmware_mandatory_confirm
                        ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE -> R.string.firmware_blocking_confirm
                        else -> R.string.firmware_state_fallback
                    },
                    RESULT_OK,
                    PutReaderId(readerId)
                )
                .launch(versionUpdateLauncher)
            // The three named states are reported as "info", "compulsory" and "blocking".
            val type: Serializable = when (state) {
                ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE -> "info"
                ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE -> "compulsory"
                ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE -> "blocking"
                else -> R.string.firmware_state_fallback
            }
            // The popup event is logged right after the dialog launch is requested. A null
            // currentVersion is sent as an empty string.
            Analytics.logEvent(
                "cardreader_update_popup",
                Bundle().withSerializable("type", type)
                    .withString("version", isFirmwareUpdateAvailable.currentVersion ?: "")
            )
        } else {
            presenter.continueAfterVersionCheck()
        }
    }

    override fun showInsertCard() {
        titleView.setText(R.string.insert_card_title)
        // setHtmlText is used so that markup in the resource is shown as formatting rather than as
        // raw text.
        messageView.setHtmlText(R.string.insert_card_message)
        cancelView.visibility = View.VISIBLE
        positiveView.visibility = View.GONE
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    /**
     * This dialog has no message code or analytics tag. Retrying restarts the whole presenter flow
     * through errorDialogLauncher.
     */
    override fun showCardErrorRetry() {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.card_error_title)
            .setIcon(R.drawable.ic_warning, R.color.warning_orange)
            .setMessageIds(R.string.card_error_message)
            .setFirstNeutralButton(R.string.action_later, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry_reading, RESULT_OK)
            .launch(errorDialogLauncher)
    }

    override fun showPlugReader() {
        // Returning from the plug-in screen with RESULT_OK lets the presenter go on. Any other
        // result ends the session.
        troubleshootLauncher.launch(ReaderIsPluggedActivity.createIntent())
    }

    /**
     * "Try again" returns RESULT_OK with the existing patient. existingPatientConfirmLauncher then
     * selects that patient with the flag set to true.
     */
    override fun showPatientAlreadyExists(patient: AlreadyExistingPatient) {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-13")
            .setTitle(R.string.patient_already_exists_title)
            .setIcon(R.drawable.ic_warning, R.color.warning_orange)
            .setMessageIds(R.string.patient_already_exists_message)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setPositiveButton(R.string.action_try_again, RESULT_OK, PutExistingPatient(patient))
            .launch(existingPatientConfirmLauncher)
    }

    /**
     * Only the title and the animation change. The message and buttons keep their previous state.
     */
    override fun showLoading() {
        titleView.setText(R.string.loading_title)
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    override fun showInvoicesProcessing() {
        titleView.setText(R.string.invoices_processing_title)
        messageView.setText(R.string.reader_please_wait)
        cancelView.visibility = View.VISIBLE
        positiveView.visibility = View.GONE
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    /**
     * "Confirm" returns 102 with the hash so that confirmReaderHash can receive it. OK returns
     * 120, which makes the presenter switch to another reader.
     */
    override fun showReaderHashMismatch(hash: String) {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.reader_hash_mismatch_title)
            .setIcon(R.drawable.ic_card, R.color.error_red)
            .setMessageIds(R.string.reader_hash_mismatch_message)
            .setFirstNeutralButton(R.string.reader_hash_confirm, 102, PutReaderHash(hash))
            .setPositiveButton(R.string.action_ok, 120)
            .launch(hashLauncher)
    }

    /**
     * There are three buttons: cancel (RESULT_CANCELED), help (112) and contact support (111).
     * dateTimeLauncher ends the session in all three cases, and opens the link or the mail for the
     * last two.
     */
    override fun showWrongDateTime() {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_wrong_date_time_error", "LV-20")
            .setTitle(R.string.wrong_date_time_title)
            .setIcon(R.drawable.ic_clock, R.color.error_red)
            .setMessage(R.string.wrong_date_time_message.formatResource())
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setSecondNeutralButton(R.string.wrong_date_time_help, 112)
            .setPositiveButton(R.string.wrong_date_time_contact_support, 111)
            .launch(dateTimeLauncher)
    }

    override fun showUpdateInProgress() {
        titleView.setText(R.string.update_in_progress_title)
        messageView.setText(R.string.reader_please_wait)
        cancelView.visibility = View.VISIBLE
        positiveView.visibility = View.GONE
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    override fun close() {
        // This is also what the version-check callbacks use when a blocking firmware version
        // remains.
        finish()
    }

    override fun requestBluetooth() {
        troubleshootLauncher.launch(TurnOnBluetoothActivity.createIntent())
    }

    override fun showCardRejected() {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-03")
            .setTitle(R.string.card_rejected_title)
            .setIcon(R.drawable.ic_card, R.color.error_red)
            .setMessageIds(R.string.card_rejected_message, R.string.card_rejected_hint)
            .setPositiveButton(R.string.action_ok, RESULT_OK)
            .launch(finishLauncher)
    }

    override fun startAddPatient(draftId: CabinetObjIdentifier) {
        // The patient is created from the draft. Its identifier comes back through
        // addPatientLauncher.
        addPatientLauncher.launch(AddPatientActivity.createDraftIntent(draftId))
    }

    override fun showReaderErrorRetry() {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.reader_error_title)
            .setIcon(R.drawable.ic_warning, R.color.warning_orange)
            .setMessageIds(R.string.reader_error_message)
            .setFirstNeutralButton(R.string.action_later, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry_reading, RESULT_OK)
            .launch(errorDialogLauncher)
    }

    /**
     * It finishes with no data and leaves the result code to finishWithResult's default.
     */
    override fun finishSuccessfully() {
        finishWithResult()
    }

    override fun showReaderUnavailable() {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.reader_unavailable_title)
            .setIcon(R.drawable.ic_card, R.color.error_red)
            .setMessageIds(R.string.reader_unavailable_message, R.string.reader_unavailable_hint)
            .setPositiveButton(R.string.action_ok, RESULT_OK)
            .launch(finishLauncher)
    }

    override fun showInvoicesToResyncPicker(invoiceIds: Set<CabinetObjIdentifier>) {
        // The chosen ids come back through resyncInvoicesLauncher.
        resyncInvoicesLauncher.launch(ReaderSelectInvoiceActivity.createIntent(invoiceIds))
    }

    override fun finishWithCause(cause: ReaderConnectionCause) {
        // Result code 901 carries the cause. A caller reads it with getReaderCause, which falls
        // back to NOT_CONNECTED when the extra is missing.
        finishWithResult(Intent().putReaderCause(cause), 901)
    }

    /**
     * The message is the label row with the cabinet label, then ".", a blank line and the hint.
     * "Associate" returns 103 with the cabinet, which associateHpLauncher turns into the HP
     * selector.
     */
    override fun showCabinetNotAssociated(cabinet: DisplayableItem) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-01")
            .setTitle(R.string.cabinet_not_associated_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val text = SpannableStringBuilder()
        LabelValueRow.createFromLabelResource(R.string.cabinet_not_associated_label, cabinet.label.toString()).appendTo(text)
        text.appendLine(".")
        text.appendLine("")
        text.appendLine(getString(R.string.cabinet_not_associated_hint))
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setPositiveButton(R.string.action_associate_hp, 103, PutCabinetId(cabinet))
            .launch(associateHpLauncher)
    }

    /**
     * This is a secure-module error without a code. Retrying restarts the presenter through
     * errorDialogLauncher.
     */
    override fun showSecureModuleError() {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.secure_module_error_title)
            .setIcon(R.drawable.ic_warning, R.color.warning_orange)
            .setMessageIds(R.string.secure_module_error_message)
            .setFirstNeutralButton(R.string.action_later, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry, RESULT_OK)
            .launch(errorDialogLauncher)
    }

    fun onCancelClick(view: View) {
        // The view parameter is not used. The caller receives result code 110 with no extras.
        finishWithResult(resultCode = 110)
    }

    /**
     * The order matters: the views are bound before attachView so that presenter callbacks can use
     * them, and the query is set before start so that the first step knows what to read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader_process)
        titleView = findViewById(R.id.reader_process_title)
        lottieView = findViewById(R.id.reader_process_lottie)
        messageView = findViewById(R.id.reader_process_message)
        cancelView = findViewById(R.id.reader_process_cancel)
        positiveView = findViewById(R.id.reader_process_positive)
        LottieState.prepare(lottieView)
        presenter.attachView(this)
        // If the launching Intent has no query extra, getReaderQuery falls back to a Ralleno read
        // from OTHER.
        presenter.setQuery(intent.getReaderQuery())
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop runs after the superclass teardown, once for each destroyed instance.
        presenter.stop()
    }

    override fun onStart() {
        super.onStart()
        // A breadcrumb is added on every start of the activity, not only on its creation.
        get<Breadcrumbs>().add("cardreader")
    }

    /**
     * The text and buttons are set inside the block passed to LottieState.jumpTo, so when they
     * appear depends on that call.
     */
    override fun showSecureSuccess(count: Int) {
        LottieState.jumpTo(lottieView, LottieState.SUCCESS) {
            titleView.setText(R.string.process_success_title)
            val text = SpannableStringBuilder()
            // Example: with count 3, the count plural is formatted with 3 and coloured with the
            // accent colour, then a space and the label plural for 3 follow.
            text.append(
                resources.getQuantityString(R.plurals.processed_invoices_count, count, count),
                ForegroundColorSpan(getColor(R.color.accent)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.append(" ")
            text.appendLine(resources.getQuantityText(R.plurals.processed_invoices_label, count))
            messageView.text = text
            positiveView.setText(R.string.action_ok)
            // Confirming calls back into the presenter instead of finishing here.
            positiveView.setOnClickListener { presenter.onSecureSuccessConfirmed() }
            cancelView.visibility = View.GONE
            positiveView.visibility = View.VISIBLE
        }
    }

    /**
     * errorMsg is a string resource id. If it is present, the dialog shows the failure message
     * followed by the reason and the resolved text. If it is absent, the dialog shows the failure
     * message and a generic hint.
     */
    override fun showPatientSaveFailure(patientId: CabinetObjIdentifier, errorMsg: Int?) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.patient_read_error_title)
            .setIcon(R.drawable.ic_error, R.color.error_red)
        val withMessage = errorMsg?.let {
            builder.setMessages(
                getString(R.string.patient_save_failure_message),
                getString(R.string.patient_save_failure_reason) + " " + getString(it)
            )
        } ?: builder.setMessageIds(R.string.patient_save_failure_message, R.string.patient_save_failure_hint)
        withMessage
            .setPositiveButton(R.string.action_edit_patient, RESULT_OK, PutPatientIdentifier(patientId))
            .setFirstNeutralButton(R.string.action_later, 108)
            .launch(patientErrorLauncher)
    }

    /**
     * Example: index 2 and count 5 show "2/5" in the accent colour below the message and a blank
     * line. Whether the index starts at 0 or 1 is up to the presenter.
     */
    override fun showInvoicesProgress(index: Int, count: Int) {
        titleView.setText(R.string.invoices_processing_title)
        val text = SpannableStringBuilder()
        text.appendLine(getString(R.string.invoices_processing_message))
        text.appendLine()
        text.append(
            "$index/$count",
            ForegroundColorSpan(getColor(R.color.accent)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageView.text = text
        cancelView.visibility = View.VISIBLE
        positiveView.visibility = View.GONE
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    /**
     * "Confirm" returns 102 with the hash. OK returns RESULT_OK, which hashLauncher does not
     * match, so it finishes.
     */
    override fun showUnknownReaderHash(hash: String) {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.reader_hash_unknown_title)
            .setIcon(R.drawable.ic_card, R.color.error_red)
            .setMessageIds(R.string.reader_hash_unknown_message)
            .setFirstNeutralButton(R.string.reader_hash_confirm, 102, PutReaderHashAlt(hash))
            .setPositiveButton(R.string.action_ok, RESULT_OK)
            .launch(hashLauncher)
    }

    /**
     * This dialog sets no icon and no analytics tag. Accepting leads to the create-patient step
     * through beneficiaryPromptLauncher.
     */
    override fun showBeneficiaryPrompt(beneficiary: Beneficiary) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.beneficiary_prompt_title)
        val text = SpannableStringBuilder()
        LabelValueRow.createFromLabelResource(R.string.beneficiary_prompt_label, beneficiary.name).appendTo(text)
        text.appendLine(".")
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_cancel, RESULT_CANCELED)
            .setPositiveButton(R.string.beneficiary_prompt_action, RESULT_OK)
            .launch(beneficiaryPromptLauncher)
    }

    override fun startEditPatient(draftId: CabinetObjIdentifier, hideReadRallenoButton: Boolean) {
        // The flag controls the editor's Ralleno read button. The edit result comes back through
        // editPatientLauncher.
        editPatientLauncher.launch(EditPatientActivity.createDetailsIntent(draftId, hideReadRallenoButton))
    }

    override fun showReaderSearching() {
        titleView.setText(R.string.reader_searching_title)
        messageView.setText(R.string.reader_please_wait)
        LottieState.jumpTo(lottieView, LottieState.LOADING)
    }

    /**
     * The neutral button returns 102 with the hash and confirms it through hashLauncher. OK
     * returns RESULT_OK and finishes.
     */
    override fun showReaderHashError(hash: String) {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.reader_hash_error_title)
            .setIcon(R.drawable.ic_card, R.color.error_red)
            .setMessageIds(R.string.reader_hash_error_message)
            .setFirstNeutralButton(R.string.reader_hash_error_action, 102, PutReaderHashCopy(hash))
            .setPositiveButton(R.string.action_ok, RESULT_OK)
            .launch(hashLauncher)
    }

    /**
     * It shows the same count text as showSecureSuccess, but the label is appended without a
     * trailing newline, and confirming goes to onResyncSuccessConfirmed.
     */
    override fun showResyncSuccess(count: Int) {
        LottieState.jumpTo(lottieView, LottieState.SUCCESS) {
            titleView.setText(R.string.process_success_title)
            val text = SpannableStringBuilder()
            text.append(
                resources.getQuantityString(R.plurals.processed_invoices_count, count, count),
                ForegroundColorSpan(getColor(R.color.accent)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.append(" ")
            text.append(resources.getQuantityText(R.plurals.processed_invoices_label, count))
            messageView.text = text
            positiveView.setText(R.string.action_ok)
            positiveView.setOnClickListener { presenter.onResyncSuccessConfirmed() }
            cancelView.visibility = View.GONE
            positiveView.visibility = View.VISIBLE
        }
    }

    /**
     * It is laid out like showSecureModuleError but with the missing-module message. Retrying
     * restarts the presenter.
     */
    override fun showSecureModuleMissing() {
        FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.secure_module_error_title)
            .setIcon(R.drawable.ic_warning, R.color.warning_orange)
            .setMessageIds(R.string.secure_module_missing_message)
            .setFirstNeutralButton(R.string.action_later, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry_reading, RESULT_OK)
            .launch(errorDialogLauncher)
    }

    /**
     * The message is a label/value row from two resources, a space, the message, a blank line and
     * the hint. "Later" returns 108, which desynchroLauncher maps to declineResync.
     */
    override fun showDesynchroPrompt() {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_secure_prompt", "desynchro")
            .setTitle(R.string.secure_prompt_title)
            .setIcon(R.drawable.ic_secure, R.color.primary)
        val text = SpannableStringBuilder()
        LabelValueRow.createFromResources(R.string.desynchro_label, R.string.desynchro_value).appendTo(text)
        text.append(" ")
        text.appendLine(getString(R.string.desynchro_message))
        text.appendLine()
        text.appendLine(getString(R.string.desynchro_hint))
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_later, 108)
            .setPositiveButton(R.string.action_secure, RESULT_OK)
            .launch(desynchroLauncher)
    }

    /**
     * It has the same shape as showReaderError, with the card title and icon. Both buttons are
     * routed through errorDialogLauncher.
     */
    override fun showCardError(message: String, errorCode: Int) {
        val builder = FullscreenAlbusDialogActivity.Builder()
            .setTitle(R.string.card_error_title)
            .setIcon(R.drawable.ic_warning, R.color.warning_orange)
        val text = SpannableStringBuilder()
        text.appendErrorCode(errorCode)
        text.appendLine(message)
        builder.setMessage(text)
            .setFirstNeutralButton(R.string.action_later, RESULT_CANCELED)
            .setPositiveButton(R.string.action_retry, RESULT_OK)
            .launch(errorDialogLauncher)
    }

    override fun showErrorLogs(entries: List<LogEntry>) {
        // Like showLogs, but with the error-log title. The session finishes as soon as the log
        // screen is started.
        startActivity(SettingsLogActivity.createIntent(R.string.error_logs_title, entries))
        finish()
    }

    /**
     * "later" returns 108, which declines in secureRallenoLauncher.
     */
    override fun showSecureRallenoPrompt() {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_secure_prompt", "svvitale")
            .setTitle(R.string.secure_prompt_title)
            .setIcon(R.drawable.ic_secure, R.color.primary)
            .setMessageIds(R.string.secure_ralleno_message, R.string.secure_ralleno_hint)
            .setFirstNeutralButton(R.string.action_later, 108)
            .setPositiveButton(R.string.action_secure, RESULT_OK)
            .launch(secureRallenoLauncher)
    }

    /**
     * There is no retry here. OK ends the session through finishLauncher.
     */
    override fun showCardNotRecognized() {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-05")
            .setTitle(R.string.card_not_recognized_title)
            .setIcon(R.drawable.ic_card, R.color.error_red)
            .setMessageIds(R.string.card_not_recognized_message, R.string.card_not_recognized_hint)
            .setPositiveButton(R.string.action_ok, RESULT_OK)
            .launch(finishLauncher)
    }

    /**
     * It shows the same count text as the other success screens. When showWarning is true, a blank
     * line and the formatted warning follow.
     */
    override fun showSignSuccess(count: Int, showWarning: Boolean) {
        LottieState.jumpTo(lottieView, LottieState.SUCCESS) {
            titleView.setText(R.string.process_success_title)
            val text = SpannableStringBuilder()
            text.append(
                resources.getQuantityString(R.plurals.processed_invoices_count, count, count),
                ForegroundColorSpan(getColor(R.color.accent)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.append(" ")
            text.appendLine(resources.getQuantityText(R.plurals.processed_invoices_label, count))
            if (showWarning) {
                text.appendLine()
                text.appendLine(R.string.sign_success_warning.formatResource())
            }
            messageView.text = text
            positiveView.setText(R.string.action_ok)
            // Unlike the other success screens, confirming finishes directly with the default
            // result and does not call the presenter.
            positiveView.setOnClickListener { finishWithResult() }
            cancelView.visibility = View.GONE
            positiveView.visibility = View.VISIBLE
        }
    }

    /**
     * It owns the extra keys shared by newIntent, the finish methods and the result callbacks.
     * KoinComponent lets newIntent resolve a Context without an activity instance.
     */
    companion object ReaderProcessIntents : KoinComponent {
        /**
         * Used only by hashLauncher, to read back the hash that the hash dialogs return with code
         * 102.
         */
        private fun Intent.getReaderHash(): String? {
            return getStringExtra("com.dornebex.albusair.EXTRA_READER_HASH")
        }

        /**
         * This one is public so that code outside this class can put a hash under the same key.
         */
        fun Intent.putReaderHash(hash: String): Intent {
            return putExtra("com.dornebex.albusair.EXTRA_READER_HASH", hash)
        }

        /**
         * Used only by newIntent. ReaderProcessQuery is stored as a Parcelable, and getReaderQuery
         * reads it back.
         */
        private fun Intent.putReaderQuery(query: ReaderProcessQuery): Intent {
            return putExtra("com.dornebex.albusair.EXTRA_READER_QUERY", query)
        }

        /**
         * Used by finishWithCause. The cause is stored as a Serializable.
         */
        private fun Intent.putReaderCause(cause: ReaderConnectionCause): Intent {
            return putExtra("com.dornebex.albusair.EXTRA_READER_CAUSE", cause)
        }

        /**
         * API 33 added the type-checked overload, and older versions use the deprecated one. A
         * missing extra is read as a Ralleno read from Source.OTHER.
         */
        fun Intent.getReaderQuery(): ReaderProcessQuery {
            val query = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("com.dornebex.albusair.EXTRA_READER_QUERY", ReaderProcessQuery::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<ReaderProcessQuery>("com.dornebex.albusair.EXTRA_READER_QUERY")
            }
            // The query is never null after this line, so setQuery always receives a value.
            return query ?: ReaderProcessQuery.RallenoRead(ReaderProcessQuery.RallenoRead.RallenoReadFrom.OTHER)
        }

        /**
         * API 33 and later use the type-checked overload, and older versions use the deprecated
         * one with a cast. There, a non-null extra of another type would throw ClassCastException.
         */
        fun Intent.getReaderCause(): ReaderConnectionCause {
            val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(
                    "com.dornebex.albusair.EXTRA_READER_CAUSE",
                    ReaderConnectionCause::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("com.dornebex.albusair.EXTRA_READER_CAUSE") as ReaderConnectionCause?
            }
            // A missing extra is read as NOT_CONNECTED.
            return serializableExtra
                ?: ReaderConnectionCause.NOT_CONNECTED
        }

        fun newIntent(query: ReaderProcessQuery): Intent {
            // The Context comes from Koin, so a caller can build this intent without an activity
            // reference.
            return Intent(get<Context>(), ReaderProcessActivity::class.java).putReaderQuery(query)
        }
    }
}
