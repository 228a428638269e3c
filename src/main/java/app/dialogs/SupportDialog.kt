/*
 * Shows a bottom-sheet support panel whose views are wired to SendingReportClickListener
 * instances, an email export of unsynced changes, a full data purge, a revert of unsynced data and
 * a feedback dialog. The click listeners are created once per fragment and attached in
 * onCreateView. Most handlers dismiss the sheet first and then run use cases fetched from Koin on
 * a coroutine in AppServices.primaryService. The Listener passed to show is the only shared state:
 * the report listeners read it through a lambda, and the purge flow calls its start and complete
 * hooks.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.config3.AppConfig
import app.dialog.DialogBuilder
import app.dialog.ExpandedBottomSheetFragment
import app.dialog.FeedbackDialogs
import app.dump.AutoDumps
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.services.AppServices
import app.setting.usecases.ExportFilesToCacheUseCase
import app.setting.usecases.HasUnsyncedData
import app.setting.usecases.PurgeAllData
import app.setting.usecases.RevertUnsyncData
import dump.DumpTransmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SupportDialog : ExpandedBottomSheetFragment(), KoinComponent {
    /**
     * Set by show before the sheet is displayed; it stays null if show is never called, so every
     * use goes through a null-safe call.
     */
    private var listener: Listener? = null

    // Notified when a purge is started and once it has finished.
    interface Listener : SendingReportClickListener.Callback {
        fun onPurgeStart()
        fun onPurgeComplete()
    }

    /**
     * The listener is passed as a lambda rather than a value, so these listeners see whatever show
     * stores later, even though they are built at construction time, before show runs.
     */
    private val closeClickListener: SendingReportClickListener = SendingReportClickListener.createLight(::dismiss) { listener }
    private val dismissClickListener: SendingReportClickListener = SendingReportClickListener.createDefault(::dismiss) { listener }
    private val backupClickListener: SendingMailReportClickListener = SendingMailReportClickListener.FACTORY.create(::dismiss)
    private val exportClickListener: ExportClickListener = ExportClickListener()
    private val purgeClickListener: PurgeClickListener = PurgeClickListener()
    private val purgeUnsyncClickListener: PurgeUnsyncClickListener = PurgeUnsyncClickListener()
    private val fetchFirebaseClickListener: FetchFirebaseClickListener = FetchFirebaseClickListener()

    /**
     * The listener is kept even when manager is null, in which case nothing is shown; the class
     * name serves as the fragment tag.
     */
    fun show(manager: FragmentManager?, listener: Listener) {
        this.listener = listener
        if (manager != null) {
            super.show(manager, SupportDialog::class.java.name)
        }
    }

    /**
     * The same listener instances are attached each time the view is inflated, so handlers keep no
     * per-view state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(IdResources.supportDialog, container, false)
            .apply {
                findViewById<View>(ViewIds.close).setOnClickListener(closeClickListener)
                findViewById<View>(ViewIds.dismiss).setOnClickListener(dismissClickListener)
                findViewById<View>(ViewIds.backup).setOnClickListener(backupClickListener)
                findViewById<View>(ViewIds.export).setOnClickListener(exportClickListener)
                findViewById<View>(ViewIds.purge).setOnClickListener(purgeClickListener)
                findViewById<View>(ViewIds.purgeUnsync).setOnClickListener(purgeUnsyncClickListener)
                findViewById<View>(ViewIds.fetchFirebase).setOnClickListener(fetchFirebaseClickListener)
            }
    }

    private fun exportChangeData(context: Context) {
        val resources = get<Resources>()
        // The sheet is dismissed before the async work starts; the later dialog or chooser uses
        // the context taken from the clicked view.
        dismiss()
        @Suppress("OPT_IN_USAGE") CoroutineScope(AppServices.primaryService).launch {
            // With no unsynced data there is nothing to export, so an informational dialog with a
            // single OK button is shown instead.
            if (!get<HasUnsyncedData>().run(null)) {
                DialogBuilder(context)
                    .setTitle(ResourceIds.noDataTitle)
                    .setMessage(ResourceIds.noDataMessage)
                    .setFirstButton(ResourceIds.okButton)
                    .show()
            } else {
                // getUriForFile accepts only an authority that matches a FileProvider declared for
                // the app; each exported cache file becomes a content URI that the receiving app
                // can open.
                val authority = "com.dornebex.albusair.fileprovider"
                val uris = get<ExportFilesToCacheUseCase>().run(null).map { file ->
                    FileProvider.getUriForFile(context, authority, file)
                }
                // All URIs go into one ACTION_SEND_MULTIPLE intent, and the message/rfc822 type
                // steers the chooser toward email apps; the recipient is the support address from
                // resources.
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    .setType("message/rfc822")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(ResourceIds.supportEmail)))
                    .putExtra(Intent.EXTRA_SUBJECT, resources.getString(ResourceIds.exportSubject))
                context.startActivity(Intent.createChooser(intent, resources.getString(ResourceIds.shareChooserTitle)))
            }
        }
    }

    private fun purgeData(context: Context) {
        dismiss()
        @Suppress("OPT_IN_USAGE") CoroutineScope(AppServices.primaryService).launch {
            // This check only picks the message text and the button layout; the purge action
            // checks again when it is clicked.
            val hasUnsyncedData = get<HasUnsyncedData>().run(null)
            DialogBuilder(context)
                .setTitle(ResourceIds.purgeTitle)
                .setMessage(
                    if (hasUnsyncedData) ResourceIds.purgeMessageUnsynced else ResourceIds.purgeMessage,
                    get<Resources>().getString(ResourceIds.purgeTargetName)
                )
                .apply {
                    // Shared by both button layouts: onPurgeStart fires before the coroutine
                    // starts, and onPurgeComplete fires only after PurgeAllData returns.
                    val purgeAction: (View) -> Unit = {
                        listener?.onPurgeStart()
                        @Suppress("OPT_IN_USAGE") CoroutineScope(AppServices.primaryService).launch {
                            // Rechecked at click time because the state can differ from the
                            // earlier check that chose the dialog text; if changes are still
                            // unsynced, a dump is transmitted before everything is deleted.
                            if (get<HasUnsyncedData>().run(null)) {
                                DumpTransmitter.transmit(AutoDumps.purgeDataNotSync())
                            }
                            get<PurgeAllData>().run(null)
                            listener?.onPurgeComplete()
                        }
                    }
                    // Confirm is always the first button; with unsynced data the purge goes on the
                    // third button, otherwise an alternative label goes on the fourth.
                    if (hasUnsyncedData) {
                        setFirstButton(ResourceIds.confirmButton)
                        setThirdButton(ResourceIds.purgeButton, purgeAction)
                    } else {
                        setFirstButton(ResourceIds.confirmButton)
                        setFourthButton(ResourceIds.purgeButtonAlt, purgeAction)
                    }
                }
                .show()
        }
    }

    private fun purgeUnsyncData(context: Context) {
        dismiss()
        // Unlike purgeData, no check runs before the dialog. The action does nothing unless
        // unsynced data exists at click time; it then transmits a dump and reverts only the
        // unsynced data, without calling the Listener.
        val purgeAction: (View) -> Unit = {
            @Suppress("OPT_IN_USAGE") CoroutineScope(AppServices.primaryService).launch {
                if (get<HasUnsyncedData>().run(null)) {
                    DumpTransmitter.transmit(AutoDumps.purgeDataNotSync())
                    get<RevertUnsyncData>().run(null)
                }
            }
        }
        DialogBuilder(context)
            .setTitle(ResourceIds.purgeUnsyncTitle)
            .setMessage(ResourceIds.purgeUnsyncMessage)
            .setFirstButton(ResourceIds.confirmButton)
            .setThirdButton(ResourceIds.purgeButton, purgeAction)
            .show()
    }

    /**
     * Each of the three private listeners only forwards the clicked view's context to its matching
     * method.
     */
    private inner class PurgeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            purgeData(view.context)
        }
    }

    private inner class PurgeUnsyncClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            purgeUnsyncData(view.context)
        }
    }

    private inner class ExportClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            exportChangeData(view.context)
        }
    }

    /**
     * Unlike the other handlers, this one leaves the sheet open; the flag from
     * AppConfig.getBooleanAsync is read inside the coroutine and passed to
     * FeedbackDialogs.showFeedback.
     */
    inner class FetchFirebaseClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            @Suppress("OPT_IN_USAGE") CoroutineScope(AppServices.primaryService).launch {
                FeedbackDialogs.showFeedback(view.context, get<AppConfig>().getBooleanAsync())
            }
        }
    }
}
