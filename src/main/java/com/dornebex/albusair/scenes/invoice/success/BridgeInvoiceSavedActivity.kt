/*
 * Shows the screen after invoices are saved, switching its title, animation, message and buttons
 * between pending, error and success states as the presenter calls the InvoiceSavedView callbacks.
 * onCreate binds the views and routes the buttons to the presenter. It logs one analytics event,
 * gives the presenter this view, the patient id and the session mode, then starts it; onDestroy
 * stops it. Pending-invoice dialogs report back through resultLauncher, which may open the reader
 * process screen and then always finishes. A separate report button sends a dump in a coroutine
 * and, on error, offers a retry or a guaranteed send.
 */
package com.dornebex.albusair.scenes.invoice.success

import analytics.Analytics
import analytics.Breadcrumbs
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import animation.LottieState
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.PendingInvoices
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.getIntOrNull
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getSessionMode
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setVisibleChained
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.google.gson.JsonObject
import app.dialog.DialogBuilder
import dump.DumpLevel
import dump.DumpTransmitter
import app.dumperror.DumpRepository
import app.localized.LargeExtraStore
import app.permission.CabinetFeatureDecider
import invoicesuccess.InvoiceSavedPresenter
import invoicesuccess.InvoiceSavedView
import app.di.GsonFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.dump.ReportFactory
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.services.AppServices
import app.snackbar.TimedSnackbar
import app.dump2.GuaranteedDumpTransmitter
import app.dump2.SimpleDumpTransmitter

class BridgeInvoiceSavedActivity : CardReaderBaseActivity(), InvoiceSavedView, ReadingRallenoActivityCallback.ReaderHostActivity, KoinComponent {

    /**
     * The three screen states that updateTitle and updateMessage branch on; only Success carries
     * data, the flag that picks the synced or not-synced wording in the message.
     */
    private sealed class SyncState {
        data object SyncPending : SyncState()
        data object Error : SyncState()
        data class Success(val hasBeenSynced: Boolean) : SyncState()
    }

    /**
     * Holds the extra key that carries PendingInvoices from a dialog's positive button to
     * resultLauncher's result intent.
     */
    private companion object PendingInvoicesIntents {
        private const val PENDING_INVOICES = "com.dornebex.albusair.EXTRA_PENDING_INVOICES"

        /**
         * API 33 and later use the typed overload; older versions use the deprecated untyped one.
         * Both return null when the extra is absent.
         */
        fun getPendingInvoices(intent: Intent): PendingInvoices? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(PENDING_INVOICES, PendingInvoices::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(PENDING_INVOICES)
            }

        /**
         * Runs inside the dialogs' positive-button lambda, so the invoices travel in the result
         * intent that resultLauncher later reads.
         */
        fun putPendingInvoices(intent: Intent, pendingInvoices: PendingInvoices) {
            intent.putExtra(PENDING_INVOICES, pendingInvoices)
        }
    }

    private lateinit var titleView: TextView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var messageView: TextView
    private lateinit var hintView: TextView
    private lateinit var skipButton: Button
    private lateinit var cndaDumpButton: Button
    private lateinit var okButton: Button
    private lateinit var retryButton: Button
    private lateinit var syncLaterButton: Button

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate and the click actions.
     */
    val presenter: InvoiceSavedPresenter by inject()

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the activity result API requires. Only RESULT_OK with an intent that holds PendingInvoices
     * opens ReaderProcessActivity; a cancel or a missing extra skips straight to finish.
     */
    private val resultLauncher = this.registerActivityResultCallback() { resultCode: Int, intent: Intent? ->
        if (resultCode == RESULT_OK && intent != null) {
            PendingInvoicesIntents.getPendingInvoices(intent)?.let { pendingInvoices ->
                startActivity(ReaderProcessActivity.newIntent(ReaderProcessQuery.ConsultPendingInvoices(pendingInvoices)))
            }
        }

        // Finishes in every outcome, so this screen never remains under the reader process screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_bridge_invoice_saved)

        titleView = findViewById(ViewIds.bridge_invoice_saved_title)
        messageView = findViewById(ViewIds.bridge_invoice_saved_message)
        lottieView = findViewById(ViewIds.bridge_invoice_saved_lottie)
        // Prepared here, before presenter.start, which can trigger the show callbacks that call
        // LottieState.jumpTo on this view.
        LottieState.prepare(lottieView)
        hintView = findViewById(ViewIds.bridge_invoice_saved_hint)

        cndaDumpButton = findViewById(ViewIds.bridge_invoice_saved_cnda_dump)
        // The report button shows only when CabinetFeatureDecider.isSynced() returns true.
        cndaDumpButton.setVisibleChained(get<CabinetFeatureDecider>().isSynced())
        cndaDumpButton.setClickAction { sendCndaReport() }

        skipButton = findViewById(ViewIds.bridge_invoice_saved_skip)
        // Skip, ok and sync later all call onConfirmClick; they differ only in which state makes
        // them visible.
        skipButton.setClickAction { presenter.onConfirmClick() }

        okButton = findViewById(ViewIds.bridge_invoice_saved_ok)
        okButton.setClickAction { presenter.onConfirmClick() }

        retryButton = findViewById(ViewIds.bridge_invoice_saved_retry)
        retryButton.setClickAction { presenter.retry() }

        syncLaterButton = findViewById(ViewIds.bridge_invoice_saved_sync_later)
        syncLaterButton.setClickAction { presenter.onConfirmClick() }

        // Picks the event from whichever of the two breadcrumbs findLast returns. For example,
        // "invoice_patient" logs "invoicing_patient_result" with result=success; any other value
        // gives null, and nothing is logged.
        when (get<Breadcrumbs>().findLast("invoice_isolated", "invoice_patient")) {
            "invoice_isolated" -> "invoicing_isolated_result"
            "invoice_patient" -> "invoicing_patient_result"
            else -> null
        }?.let { event ->
            Analytics.logEvent(event, Bundle().withString("result", "success"))
        }

        // The view, patient id and session mode are set before start, so the presenter has every
        // input when it first calls back.
        presenter.setValue(this)
        presenter.setPatientId(intent.getPatientIdentifier())
        presenter.setSessionMode(intent.getSessionMode())
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.stop()
    }

    // Sends the CNDA dump; on failure, offers a retry or a guaranteed send.
    private fun sendCndaReport() {
        // Declared before the dialog so the cancel lambda can capture it; a cancel before launch
        // assigns it hits null and does nothing.
        var job: Job? = null
        val dialog = DialogBuilder(this)
            .setTitle(ResourceIds.cnda_report_title)
            .setMessage(ResourceIds.cnda_report_sending)
            .setFirstButton(ResourceIds.cancel) {
                job?.cancel()
            }
            .setLoaderVisible(true)
            .show()

        // This scope is not tied to the activity lifecycle, so the send continues after the
        // loading dialog is cancelled.
        job = CoroutineScope(AppServices.primaryService).launch {
            val dumpLevel = SimpleDumpTransmitter.create(ReportFactory.defaultDump()).send()
            dialog?.cancel()

            // Success closes the screen. An Error shows the second dialog only while the activity
            // is not finishing. Any other level only dismisses the loader.
            if (dumpLevel == DumpLevel.Success) {
                finish()
            } else if (dumpLevel is DumpLevel.Error && !isFinishing) {
                // The dialog's title is the activity's own title property.
                DialogBuilder(this@BridgeInvoiceSavedActivity, 1)
                    .setTitle(title)
                    .setMessage(SpannableStringBuilder().apply {
                        append(getString(ResourceIds.cnda_report_error))
                        append('\n')
                        append('\n')

                        // from is taken after the prefix and blank lines, so only the error text
                        // is coloured. For example, a 20-character prefix followed by a
                        // 15-character message colours offsets 20 to 35.
                        val color = ForegroundColorSpan(getColor(ColorRes.cnda_report_error_text))
                        val from = length
                        append(this@BridgeInvoiceSavedActivity.get<DumpRepository>().toMessage(dumpLevel.error))
                        setSpan(color, from, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    .setSecondButton(ResourceIds.cancel)
                    .setFourthButton(ResourceIds.retry) { sendCndaReport() }
                    .setFirstButton(ResourceIds.cnda_report_send_guaranteed) {
                        // The guaranteed send has no loading dialog. Success finishes, and any
                        // other result shows a timed snackbar and leaves the screen open.
                        CoroutineScope(AppServices.primaryService).launch {
                            val guaranteedDumpLevel = GuaranteedDumpTransmitter.create(ReportFactory.defaultDump()).send()

                            if (guaranteedDumpLevel == DumpLevel.Success) {
                                finish()
                            } else {
                                TimedSnackbar.make(this@BridgeInvoiceSavedActivity, ResourceIds.cnda_report_failed_title, ResourceIds.cnda_report_failed_message).show()
                            }
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * Pending state: the hint and skip button are shown, and the other three buttons are hidden.
     */
    override fun showLoading() {
        updateTitle(SyncState.SyncPending)
        LottieState.jumpTo(lottieView, LottieState.LOADING)
        updateMessage(SyncState.SyncPending)
        hintView.visibility = View.VISIBLE

        skipButton.visibility = View.VISIBLE
        okButton.visibility = View.GONE
        retryButton.visibility = View.GONE
        syncLaterButton.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle(step: SyncState) {
        // Pending and Error share one title, a count phrase and a not-synced phrase joined by a
        // space. For invoicesCount 3, both plurals take their "3" form, and the count phrase also
        // receives 3 as its format argument.
        if (step == SyncState.SyncPending || step == SyncState.Error) {
            val invoicesCount = getInvoicesCount()
            val count = resources.getQuantityString(StyleResources.invoices_saved_count, invoicesCount, invoicesCount)
            val state = resources.getQuantityString(StyleResources.invoices_not_synced, invoicesCount)
            titleView.text = "$count $state"
            return
        }

        // Success always uses the fixed saved title, whatever hasBeenSynced holds.
        if (step is SyncState.Success) {
            titleView.setText(ResourceIds.invoice_saved_title)
            return
        }
    }

    private fun updateMessage(step: SyncState) {
        val invoicesCount = getInvoicesCount()
        // The when is exhaustive over the sealed class, so a new SyncState must be handled here.
        messageView.text = when (step) {
            SyncState.SyncPending -> resources.getQuantityString(StyleResources.invoices_sync_pending, invoicesCount)

            SyncState.Error -> resources.getQuantityString(StyleResources.invoices_sync_error, invoicesCount)

            is SyncState.Success -> SpannableStringBuilder().apply {
                // invoicesCount is passed twice: once to select the plural form and once as the
                // format argument.
                val first = resources.getQuantityString(StyleResources.invoices_saved_count, invoicesCount, invoicesCount)
                val second = resources.getQuantityString(if (step.hasBeenSynced) StyleResources.invoices_synced else StyleResources.invoices_not_synced, invoicesCount)

                // Only the count phrase is white; INCLUSIVE_EXCLUSIVE leaves the appended space
                // and second phrase outside the span.
                append(first, ForegroundColorSpan(Color.WHITE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                append(second)
            }
        }
    }

    // Falls back to a single invoice when the extra carries no count.
    private fun getInvoicesCount() = with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") }
        .let { json -> GsonFactory.createFileGson().fromJson(json, JsonObject::class.java) }.getIntOrNull("invoicesCount")
        ?: 1

    /**
     * Dialog for invoices needing review. The positive button stores the invoices in its result,
     * and launching through resultLauncher makes that result come back there.
     */
    override fun showInvoicesToReview(pendingInvoices: PendingInvoices) {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_secure_prompt", "desynchro")
            .setTitle(ResourceIds.pending_invoices_title)
            .setIcon(DrawableRes.ic_pending_invoices, ColorRes.pending_invoices_icon_tint)
            .setMessage(SpannableStringBuilder().apply {
                // The label/value row comes first, followed by the message and footer separated by
                // a blank line.
                LabelValueRow.FACTORY.createFromResources(ResourceIds.pending_invoices_review_label, ResourceIds.pending_invoices_review_value).appendTo(this)
                append(" ")
                append(getString(ResourceIds.pending_invoices_review_message))
                append('\n')
                append('\n')
                append(getString(ResourceIds.pending_invoices_review_footer))
                append('\n')
            })
            .setFirstNeutralButton(ResourceIds.pending_invoices_header, 108)
            .setPositiveButton(ResourceIds.pending_invoices_open, -1) { PendingInvoicesIntents.putPendingInvoices(this, pendingInvoices) }
            .launch(resultLauncher)
    }

    /**
     * Same flow as the review dialog, but the message is built from the label and value ids alone
     * and the analytics tag differs.
     */
    override fun showInvoicesToSync(pendingInvoices: PendingInvoices) {
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_secure_prompt", "svvitale")
            .setTitle(ResourceIds.pending_invoices_title)
            .setIcon(DrawableRes.ic_pending_invoices, ColorRes.pending_invoices_icon_tint)
            .setMessageIds(ResourceIds.pending_invoices_sync_label, ResourceIds.pending_invoices_sync_value)
            .setFirstNeutralButton(ResourceIds.pending_invoices_header, 108)
            .setPositiveButton(ResourceIds.pending_invoices_open, -1) { PendingInvoicesIntents.putPendingInvoices(this, pendingInvoices) }
            .launch(resultLauncher)
    }

    @SuppressLint("SetTextI18n")
    override fun showSyncResult(hasBeenSynced: Boolean) {
        // Title and message both receive the flag; only the message uses it.
        updateTitle(SyncState.Success(hasBeenSynced))
        LottieState.jumpTo(lottieView, LottieState.SUCCESS)
        updateMessage(SyncState.Success(hasBeenSynced))
        hintView.visibility = View.GONE

        skipButton.visibility = View.GONE
        okButton.visibility = View.VISIBLE
        retryButton.visibility = View.GONE
        syncLaterButton.visibility = View.GONE
    }

    /**
     * Error state: retry and sync later are offered, and ok and skip are hidden.
     */
    override fun showError() {
        updateTitle(SyncState.Error)
        LottieState.jumpTo(lottieView, LottieState.FAILURE)
        updateMessage(SyncState.Error)
        hintView.visibility = View.GONE

        skipButton.visibility = View.GONE
        okButton.visibility = View.GONE
        retryButton.visibility = View.VISIBLE
        syncLaterButton.visibility = View.VISIBLE
    }

    /**
     * Finishes directly, without passing through resultLauncher or opening the reader process
     * screen.
     */
    override fun close() {
        finish()
    }
}
