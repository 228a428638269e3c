/*
 * Runs a patient synchronization step before invoicing, with an injected SynchronizePresenter
 * driving this screen through the SynchronizeView callbacks. onCreate binds the layout, shows a
 * loading animation and a default message, attaches itself to the presenter, passes the patient id
 * read from the launching intent, then calls start(). The presenter answers either with
 * showSyncedDate, which rewrites the on-screen text, or with showLastSyncDate or showSyncError,
 * which open a fullscreen dialog. The dialog's button codes come back through resultLauncher and
 * become synchronize, skip or cancel calls, while onDestroy stops the presenter.
 */
package com.dornebex.albusair.scenes.invoice.sync

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import animation.LottieState
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.synchronize.SynchronizePresenter
import app.synchronize.SynchronizeView
import text.format.HtmlTextFormatter.Companion.formatHtml

class SynchronizeToInvoiceActivity : CardReaderBaseActivity(), SynchronizeView, ReadingRallenoActivityCallback.ReaderHostActivity {

    /**
     * Assigned only in onCreate, so showSyncedDate throws if the presenter calls it before
     * onCreate has run.
     */
    private lateinit var messageView: TextView

    private val presenter: SynchronizePresenter by inject()

    // Codes are the ones set on the dialog buttons below
    private val resultLauncher = registerActivityResultCallback { requestCode, _ ->
        when (requestCode) {
            // The ignored second argument is the result data. 102 synchronizes, 108 skips, and
            // anything else cancels, including the 0 given to every Cancel button.
            102 -> presenter.synchronize()
            108 -> presenter.skip()

            else -> presenter.cancel()
        }
    }

    override fun close() { finish() }

    override fun showLastSyncDate(lastSyncDate: String) {
        Analytics.logEvent("invoicing_patient_sync_error")
        // The three paragraphs are split by blank lines, and only the last one, which carries the
        // date, goes through formatHtml. This dialog offers only codes 0 and 108, so it can lead
        // only to cancel or skip.
        FullscreenAlbusDialogActivity.Builder()
                .setHeader(R.string.lastfacturation, R.string.help, true)
                .setIcon(R.drawable.ic_sync, R.color.sync_icon)
                .setMessage(
                        SpannableStringBuilder().apply {
                            append(getString(R.string.nothingtosync))
                            append('\n')
                            append('\n')
                            append(getString(R.string.inclusivedatai))
                            append('\n')
                            append('\n')
                            append(getString(R.string.forcesyncdate, lastSyncDate).formatHtml())
                        }
                )
                .setFirstNeutralButton(R.string.cancel, 0)
                .setPositiveButton(R.string.forcesyncw, 108)
                .launch(resultLauncher)
    }

    override fun showSyncError(lastSyncDate: String) {
        Analytics.logEvent("invoicing_patient_sync_error")
        // Cancel sends 0, the second neutral button 108 and the positive button 102. The lambdas
        // on the neutral buttons log the choice, while the presenter still hears the outcome by
        // code through resultLauncher.
        FullscreenAlbusDialogActivity.Builder()
                .setHeader(R.string.syncherror, R.string.help, true)
                .setIcon(R.drawable.ic_sync, R.color.sync_icon)
                .setMessage(SpannableStringBuilder().apply {
                    append(getString(R.string.synchnotdone, lastSyncDate).formatHtml())
                    append('\n')
                    append('\n')
                    append(getString(R.string.inclusivedataj))
                })
                .setFirstNeutralButton(R.string.cancel, 0) {
                    Analytics.logEvent("invoicing_patient_sync_error_choice", Bundle().withString("value", "cancel"))
                }
                .setSecondNeutralButton(R.string.forcesyncw, 108) {
                    Analytics.logEvent("invoicing_patient_sync_error_choice", Bundle().withString("value", "force"))
                }
                .setPositiveButton(R.string.dontsync, 102)
                .launch(resultLauncher)
    }

    override fun showSyncedDate(lastSyncDate: String) {
        // Replaces the message set in onCreate, and only the date paragraph is HTML-formatted.
        messageView.text = SpannableStringBuilder().apply {
            append(getString(R.string.sync))
            append('\n')
            append('\n')
            append(getString(R.string.included, lastSyncDate).formatHtml())
            append('\n')
            append('\n')
            append(getString(R.string.dontremove))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_synchronize_to_invoice)
        // Close finishes without calling the presenter, whereas the cancel button logs a cancel
        // choice and calls skip.
        findViewById<View>(R.id.close_button).setOnClickListener { finish() }
        findViewById<View>(R.id.cancel_button).setOnClickListener {
            Analytics.logEvent("invoicing_patient_sync_error_choice", Bundle().withString("value", "cancel"))
            presenter.skip()
        }
        findViewById<LottieAnimationView>(R.id.animation_view).also {
            LottieState.prepare(it)
            LottieState.jumpTo(it, LottieState.LOADING)
        }
        // Shows a default text until a presenter callback replaces it.
        messageView = findViewById<TextView>(R.id.message_view).apply { setText(R.string.sync) }
        Analytics.logEvent("invoicing_patient_sync")
        // Runs after every view is bound, so callbacks fired by start() find messageView set. The
        // view and the patient id are handed over before start().
        presenter.setValue(this)
        presenter.patientId = intent.getPatientIdentifier()
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the start() call in onCreate.
        presenter.stop()
    }

    companion object : KoinComponent {

        /**
         * Builds the intent from the Context that Koin provides, so callers pass only the patient.
         * NEW_TASK allows starting it from a context that is not an activity.
         */
        fun createIntent(patientId: CabinetObjIdentifier): Intent =
                Intent(get<Context>(), SynchronizeToInvoiceActivity::class.java).putPatientIdentifier(patientId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
