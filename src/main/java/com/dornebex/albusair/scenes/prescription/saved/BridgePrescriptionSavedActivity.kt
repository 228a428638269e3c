/*
 * Shows the outcome of saving a prescription: a loading, success or failure animation with
 * matching text and buttons. onCreate reads the saved-change data and the config from the intent
 * and looks up the stored prescription's state. It then either broadcasts a postpone action and
 * goes straight to invoicing, or starts the presenter. The presenter drives the screen back
 * through the PrescriptionSavedView callbacks. The companion builds the launch intent and the
 * broadcast filter. ActionReceiver turns those broadcasts into change callbacks, sync starts and
 * snackbars.
 */
package com.dornebex.albusair.scenes.prescription.saved

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.prescription.saved.PrescriptionSavedPresenter
import app.prescription.saved.PrescriptionSavedView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.localized.LargeExtraStore
import app.network.NetworkStatus
import app.di.GsonFactory
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import prescription.mapping.PrescriptionSavedConfigMapper
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionSavedData
import com.dornebex.albusair.scenes.prescription.models.TypeOfChange
import com.dornebex.albusair.scenes.prescription.saved.models.PrescriptionSavedConfig
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.getSessionMode
import com.dornebex.albusair.utils.hasExactlyItems
import com.dornebex.albusair.utils.putPrescriptionSavedConfig
import com.dornebex.albusair.utils.putSessionMode
import animation.LottieState
import animation.LottieState.FAILURE
import animation.LottieState.LOADING
import animation.LottieState.SUCCESS
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.data2.CabinetModelRepository as ModelRepository

/**
 * Screen for the post-save step; every view field below is lateinit and is only bound inside
 * onCreate, so the view callbacks assume onCreate has already run.
 */
@ActivityMarker
class BridgePrescriptionSavedActivity : CardReaderBaseActivity(), PrescriptionSavedView, KoinComponent {

    /**
     * Assigned in onCreate from the launch intent; each string-resource getter below reads it on
     * every access, so none of them may run before that assignment.
     */
    private lateinit var config: PrescriptionSavedConfig

    val presenter: PrescriptionSavedPresenter by inject()
    /**
     * Read only once, in the TREATMENT branch of onCreate, to choose between a normal sync and a
     * postponed push.
     */
    private val sessionChecker: NetworkStatus by inject()
    private val prescriptionRepository: ModelRepository by inject()
    private val configParser: PrescriptionSavedConfigMapper by inject()

    private lateinit var lottieView: LottieAnimationView
    private lateinit var warningView: ImageView
    private lateinit var titleView: TextView
    private lateinit var subTitleView: TextView
    private lateinit var hintView: TextView
    private lateinit var retryView: View
    private lateinit var gotItView: View
    private lateinit var okView: View
    private lateinit var skipView: View

    /**
     * Fetched from Koin when the activity is constructed; every getText call in this class
     * resolves through this instance.
     */
    private val resources: Resources = getKoin().get()

    @get:StringRes
    private val titleRes get() = config.titleRes

    @get:StringRes
    private val pendingSubtitleRes get() = config.pendingSubtitleRes

    @get:StringRes
    private val successTextRes get() = config.successSubtitleRes

    @get:StringRes
    private val failureTextRes get() = config.errorSubtitleRes

    @get:StringRes
    private val hintTextRes get() = config.hintRes

    @get:StringRes
    private val timeoutTextRes get() = config.serverOverloadedSubtitleRes

    /**
     * Success layout: OK is the only action left visible, and the hint and skip are removed.
     */
    override fun showSyncSuccess() {
        with(LottieState) {
            jumpTo(lottieView, SUCCESS)
        }
        skipView.visibility = View.GONE
        retryView.visibility = View.GONE
        okView.visibility = View.VISIBLE
        hintView.visibility = View.GONE
        subTitleView.text = resources.getText(successTextRes)
    }

    /**
     * With showErrorAsWarning the static warning icon replaces the animation, which becomes
     * INVISIBLE and so keeps its space. setInvoicing is what brings the animation back and hides
     * the icon again.
     */
    override fun showSyncError() {
        if (config.showErrorAsWarning) {
            warningView.visibility = View.VISIBLE
            lottieView.visibility = View.INVISIBLE
        } else {
            with(LottieState) {
                jumpTo(lottieView, FAILURE)
            }
        }
        hintView.visibility = View.GONE
        subTitleView.text = resources.getText(failureTextRes)
        skipView.visibility = View.INVISIBLE
        okView.visibility = View.INVISIBLE
        gotItView.visibility = View.VISIBLE
        retryView.visibility = View.VISIBLE
    }

    /**
     * Same button layout as a sync error, but it always uses the failure animation and the
     * server-overloaded text. It never touches warningView.
     */
    override fun showTimeoutError() {
        with(LottieState) {
            jumpTo(lottieView, FAILURE)
        }
        hintView.visibility = View.GONE
        subTitleView.text = resources.getText(timeoutTextRes)
        skipView.visibility = View.INVISIBLE
        okView.visibility = View.INVISIBLE
        gotItView.visibility = View.VISIBLE
        retryView.visibility = View.VISIBLE
    }

    /**
     * Resets to the pending state and undoes showSyncError's warning swap. The hint and skip are
     * shown only when not invoicing, e.g. false shows both so the user can reach onSkipClick.
     */
    override fun setInvoicing(isInvoicing: Boolean) {
        lottieView.visibility = View.VISIBLE
        warningView.visibility = View.GONE
        with(LottieState) {
            jumpTo(lottieView, LOADING)
        }
        retryView.visibility = View.INVISIBLE
        okView.visibility = View.INVISIBLE
        gotItView.visibility = View.GONE
        hintView.setVisible(!isInvoicing)
        skipView.setVisible(!isInvoicing)
        subTitleView.text = resources.getText(pendingSubtitleRes)
    }

    override fun close() {
        finish()
    }

    /**
     * Order matters: config and presenter wiring come first, the postpone decision next, then view
     * binding, and presenter.start last, only if nothing was postponed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing JSON extra falls back to data with no changes, so the TREATMENT check below is
        // false for it.
        val data = with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") }?.let {
            GsonFactory.createFileGson().fromJson(it, BridgePrescriptionSavedData::class.java)
        } ?: BridgePrescriptionSavedData(null, emptySet())

        config = configParser.apply(intent)
        val objId = config.prescriptionId
        // The lookup may return null; the nullable state is passed to PrescriptionState.from as
        // is.
        val prescription = prescriptionRepository.findPrescription(objId.objectId, objId.cabinetId)
        val state = PrescriptionState.from(prescription?.state)

        presenter.setValue(this)
        presenter.prescriptionId = objId
        presenter.sessionMode = intent.getSessionMode()

        // Prescriptions in either of these two states skip the whole postpone block below, so the
        // presenter is always started for them.
        val isFromMobile = state in setOf(
            PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_AI,
            PrescriptionState.PRESCRIPTION_FROM_MOBILE_PARTIAL,
        )
        // When the sync is postponed, invoicing goes on right away and the presenter is not started
        var shouldStart = true
        // The first matching branch wins. RDV already generated: postpone the prescription update.
        // Changes with TREATMENT: postpone the push only when offline; online leaves shouldStart
        // true and the presenter syncs. Changes of exactly {DOCUMENT}: postpone the document
        // update. Anything else, e.g. {DOCUMENT, TREATMENT} is caught earlier but {DOCUMENT, X}
        // lands here: postpone the prescription update.
        if (!isFromMobile) {
            // Checked before the change set, so an intent flagged this way always postpones,
            // whatever the changes are.
            if (intent.isRdvAlreadyGenerated()) {
                sendBroadcast(
                    ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_UPDATE")
                        .putSessionMode(intent.getSessionMode())
                )
                presenter.performInvoicing()
                shouldStart = false
            } else if (TypeOfChange.TREATMENT in data.changes) {
                if (!sessionChecker.isConnected) {
                    sendBroadcast(
                        ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_PUSH")
                    )
                    presenter.performInvoicing()
                    shouldStart = false
                }
            } else if (data.changes.hasExactlyItems(TypeOfChange.DOCUMENT)) {
                sendBroadcast(
                    ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE")
                )
                presenter.performInvoicing()
                shouldStart = false
            } else {
                sendBroadcast(
                    ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_UPDATE")
                        .putSessionMode(intent.getSessionMode())
                )
                presenter.performInvoicing()
                shouldStart = false
            }
        }
        // Each text view gets its initial string from config here. The subtitle starts on the
        // pending text until a presenter callback replaces it.
        setContentView(IdResources.activity_bridge_prescription_saved)
        titleView = findViewById<TextView>(ViewIds.prescription_saved_title).also { it.setText(resources.getText(titleRes)) }
        subTitleView = findViewById<TextView>(ViewIds.prescription_saved_subtitle).also { it.setText(resources.getText(pendingSubtitleRes)) }
        // LottieState is prepared here, so any jumpTo call must come after this line.
        lottieView = findViewById<LottieAnimationView>(ViewIds.prescription_saved_animation).also { with(LottieState) { prepare(it) } }
        warningView = findViewById(ViewIds.prescription_saved_warning)
        hintView = findViewById<TextView>(ViewIds.prescription_saved_hint).also { it.setText(resources.getText(hintTextRes)) }
        retryView = findViewById(ViewIds.prescription_saved_retry)
        skipView = findViewById(ViewIds.prescription_saved_skip)
        okView = findViewById(ViewIds.prescription_saved_ok)
        gotItView = findViewById(ViewIds.prescription_saved_got_it)

        // Starting only after every view is bound lets the presenter's callbacks reach initialised
        // fields.
        if (shouldStart) {
            presenter.start()
        }
    }

    /**
     * The view argument is not read; a retry just asks the presenter to sync again.
     */
    fun onRetryClick(view: View) {
        presenter.retrySync()
    }

    /**
     * Skips waiting for the sync and goes to invoicing, the same call onCreate makes when it
     * postpones.
     */
    fun onSkipClick(view: View) {
        presenter.performInvoicing()
    }

    /**
     * Uses Koin's Context rather than an activity, so these helpers can be called without one.
     */
    companion object IntentHelper : KoinComponent {

        fun createIntent(config: PrescriptionSavedConfig): Intent {
            return Intent(getKoin().get<Context>(), BridgePrescriptionSavedActivity::class.java)
                .putPrescriptionSavedConfig(config)
        }

        /**
         * Must list exactly the actions ActionReceiver.onReceive handles. An action added only to
         * the when block would never be delivered.
         */
        fun buildActionFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_PUSH")
                addAction("com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE")
                addAction("com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_UPDATE")
                addAction("com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_CREATED")
                addAction("com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_EDITED")
            }
        }

        /**
         * Defaults to false when the extra is absent; putRdvAlreadyGenerated writes the same key.
         */
        fun Intent.isRdvAlreadyGenerated(): Boolean {
            return getBooleanExtra("com.dornebex.albusair.extra.RDV_ALREADY_GENERATED_EXTRA", false)
        }

        fun Intent.putRdvAlreadyGenerated(isRdvAlreadyGenerated: Boolean): Intent {
            return putExtra("com.dornebex.albusair.extra.RDV_ALREADY_GENERATED_EXTRA", isRdvAlreadyGenerated)
        }
    }

    /**
     * The snackbar container is asked for on each broadcast, at the moment a snackbar is shown,
     * not when the receiver is built. The change listener defaults to a no-op.
     */
    class ActionReceiver(
        private val snackbarWrapperProvider: () -> ViewGroup,
        private val changeListener: () -> Unit = {},
    ) : BroadcastReceiver(), KoinComponent {

        // Registered on the Koin Context with RECEIVER_NOT_EXPORTED, so other apps cannot deliver
        // these actions. Each register needs a matching unregister, and unregistering a receiver
        // that is not registered makes Android throw.
        fun register() {
            ContextCompat.registerReceiver(
                getKoin().get<Context>(),
                this,
                IntentHelper.buildActionFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        fun unregister() {
            getKoin().get<Context>().unregisterReceiver(this)
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or an action outside the filter does nothing.
            intent ?: return
            when(intent.action) {
                "com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED" -> {
                    changeListener()
                }

                "com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED" -> {
                    changeListener()
                }

                "com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_UPDATE" -> {
                    changeListener()
                    // Matches on the session mode's class only, so any instance of these two
                    // subclasses counts as invoicing. In that case no background sync is started.
                    val isInvoicingSession = intent.getSessionMode()::class in setOf(
                        BridgeSessionMode.NewPrescriptionToInvoice::class,
                        BridgeSessionMode.EditPrescriptionToInvoice::class,
                    )
                    if (!isInvoicingSession) {
                        getKoin().get<SyncTrigger>().start()
                    }
                    TimedSnackbar.showWarningIn(snackbarWrapperProvider(), ResourceIds.prescription_update_postponed).show()
                }

                "com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_PUSH" -> {
                    // Unlike the other postpone actions, this one neither notifies the listener
                    // nor starts a sync; it only shows the detailed error.
                    TimedSnackbar.showErrorDetailedIn(
                        snackbarWrapperProvider(), ResourceIds.prescription_push_postponed_title, ResourceIds.prescription_push_postponed_message
                    ).show()
                }

                "com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE" -> {
                    // Follows the same steps as the prescription-update case, with a
                    // document-specific warning.
                    changeListener()
                    val isInvoicingSession = intent.getSessionMode()::class in setOf(
                        BridgeSessionMode.NewPrescriptionToInvoice::class,
                        BridgeSessionMode.EditPrescriptionToInvoice::class,
                    )
                    if (!isInvoicingSession) {
                        getKoin().get<SyncTrigger>().start()
                    }
                    TimedSnackbar.showWarningIn(snackbarWrapperProvider(), ResourceIds.document_update_postponed).show()
                }

                "com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_CREATED" -> {
                    // ATL creation and editing always start a sync, whatever the session mode, and
                    // never call the change listener.
                    getKoin().get<SyncTrigger>().start()
                    TimedSnackbar.showWarningIn(snackbarWrapperProvider(), ResourceIds.atl_prescription_created).show()
                }

                "com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_EDITED" -> {
                    getKoin().get<SyncTrigger>().start()
                    TimedSnackbar.showWarningIn(snackbarWrapperProvider(), ResourceIds.atl_prescription_edited).show()
                }
            }
        }
    }
}
