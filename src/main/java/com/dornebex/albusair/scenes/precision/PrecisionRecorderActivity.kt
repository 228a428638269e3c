/*
 * Runs a voice recording for a caller that starts it by intent, and hands the record back as the
 * activity result. On creation it checks the microphone permission. A grant opens the recording
 * dialog at once; otherwise the user gets a settings dialog, a rationale dialog or the system
 * request. The launch options travel in intent extras, which showRecorderDialog reads back and
 * passes to RecordingDialog. The dialog's listener callbacks then finish with a result, finish
 * without one, or offer a retry and a support mail.
 */
package com.dornebex.albusair.scenes.precision

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import app.cabinet2.toValidOrNull
import app.cardreader2.CardReaderBaseActivity
import app.contact.AgentEmailProvider
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.instantiateMail
import permission.store.PermissionStore
import app.permissions.ActivityPermissionRequester
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.utils.getPrescriptionIdentifier
import com.dornebex.albusair.utils.putPrescriptionIdentifier
import com.dornebex.albusair.utils.putRecord
import com.dornebex.albusair.utils.putVoiceMessageIdentifier
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PrecisionRecorderActivity : CardReaderBaseActivity() {

    /**
     * Builds launch intents from the Koin-provided Context, so callers need no Context of their
     * own.
     */
    companion object IntentFactory : KoinComponent {
        /**
         * Sets SKIP_PREVIEW to false and writes no title, so showRecorderDialog falls back to
         * record_default_title.
         */
        fun newIntentWithId(prescriptionId: CabinetObjIdentifier): Intent =
                Intent(get<Context>(), PrecisionRecorderActivity::class.java)
                        .putPrescriptionIdentifier(prescriptionId)
                        .putExtra("com.dornebex.albusair.extra.SKIP_PREVIEW", false)

        /**
         * Carries no prescription identifier, sets SKIP_PREVIEW to true and stores the caller's
         * title resource.
         */
        fun newIntent(@StringRes title: Int = ResourceIds.record_default_title): Intent =
                Intent(get<Context>(), PrecisionRecorderActivity::class.java)
                        .putExtra("com.dornebex.albusair.extra.SKIP_PREVIEW", true)
                        .putExtra("com.dornebex.albusair.extra.KEY_TITLE", title)
    }

    private val permissionChecker: PermissionStore by inject()
    private val permissionRequests = ActivityPermissionRequester(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every launch starts with the permission check, and nothing is recorded until the check
        // reaches startRecording.
        checkRecordPermission()
    }

    private fun checkRecordPermission() {
        val permission = Manifest.permission.RECORD_AUDIO
        // The cases are tried in order: a grant first, then the denied-forever state, then the
        // system's rationale hint, and only the remaining case asks directly.
        when {
            permissionChecker.isGranted(permission) -> startRecording()
            permissionChecker.isDeniedForever(this, permission) -> {
                // The permission can only be granted from the app settings now
                if (!isFinishing) {
                    DialogBuilder(this)
                            .setMessage(ResourceIds.record_permission_denied_message)
                            .setCancelable(false)
                            .setTitle(ResourceIds.record_permission_denied_title)
                            .setFourthButton(ResourceIds.open_settings) {
                                // Opens the app details page in system settings for a fixed
                                // package name, where the permission can be granted by hand.
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        .setData(Uri.fromParts("package", "com.dornebex.albusair", null)))
                            }
                            .create {
                                finish()
                            }
                }
            }
            // The dialog cannot be cancelled, so OK is the only way on, and OK asks again.
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission) -> {
                if (!isFinishing) {
                    DialogBuilder(this)
                            .setTitle(ResourceIds.warning_title)
                            .setMessage(ResourceIds.record_permission_rationale_message)
                            .setFourthButton(getString(android.R.string.ok)) {
                                requestPermission()
                            }
                            .setCancelable(false)
                            .show()
                }
            }
            else -> requestPermission()
        }
    }

    private fun requestPermission() {
        permissionRequests.request(Manifest.permission.RECORD_AUDIO) {
            if (it) {
                startRecording()
            } else {
                // The refusal goes to updateDeniedForever before the activity closes without a
                // result.
                permissionChecker.updateDeniedForever(this, Manifest.permission.RECORD_AUDIO)
                finish()
            }
        }
    }

    private fun startRecording() {
        showRecorderDialog()
    }

    private fun showRecorderDialog() {
        // A missing SKIP_PREVIEW defaults to false and a missing title to record_default_title.
        // The prescription identifier passes through toValidOrNull, so an unusable one reaches the
        // dialog as null.
        RecordingDialog.show(manager = supportFragmentManager,
                prescriptionId = intent.getPrescriptionIdentifier().toValidOrNull(),
                skipPreview = intent.getBooleanExtra("com.dornebex.albusair.extra.SKIP_PREVIEW", false),
                title = intent.getIntExtra("com.dornebex.albusair.extra.KEY_TITLE", ResourceIds.record_default_title),
                listener = object : RecordingDialog.Listener {
                    override fun onRecordSaved(dialog: RecordingDialog, record: Record, voiceMessageId: CabinetObjIdentifier?) {
                        // The result always carries the record, and the voice message identifier
                        // is added only when it is non-null.
                        val result = Intent().putRecord(record)

                        voiceMessageId?.let(result::putVoiceMessageIdentifier)

                        // RESULT_OK is set before finish so that the caller receives the record.
                        setResult(RESULT_OK, result)
                        finish()
                    }

                    override fun onRecordCancelled(dialog: RecordingDialog) {
                        finish()
                    }

                    // Offered after a failed recording. Retry opens a fresh RecordingDialog from
                    // the same intent extras, while Contact support and Cancel both finish the
                    // activity.
                    override fun onRetryRequested(dialog: RecordingDialog) {
                        DialogBuilder(this@PrecisionRecorderActivity, 1)
                                .setTitle(ResourceIds.warning_title)
                                .setMessage(ResourceIds.record_failed_message)
                                .setFourthButton(ResourceIds.retry) { showRecorderDialog() }
                                .setFirstButton(ResourceIds.contact_support) {
                                    // The activity is finished first and the mail is launched from
                                    // it afterwards. The To address comes from AgentEmailProvider
                                    // through Koin, and CC, subject and body come from string
                                    // resources.
                                    finish()

                                    val mail = MailDescriptor.Builder()
                                            .setSingleTo(get<AgentEmailProvider>().get())
                                            .setSingleCcRes(ResourceIds.support_cc_email)
                                            .setSubjectRes(ResourceIds.record_failed_mail_subject)
                                            .setBodyRes(ResourceIds.record_failed_mail_body)
                                            .build()
                                    this@PrecisionRecorderActivity.instantiateMail(mail)
                                }
                                .setSecondButton(ResourceIds.cancel) {
                                    finish()
                                }
                                .show()
                    }
                })
    }
}
