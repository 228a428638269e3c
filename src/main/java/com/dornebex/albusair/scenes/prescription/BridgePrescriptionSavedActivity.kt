/*
 * Shows the outcome of saving a prescription. It first reads the saved-change data from a JSON
 * intent extra and the network state, and in three cases sends a broadcast and closes straight
 * away. Otherwise it builds its layout, hands itself to the presenter, then calls load with the
 * prescription and cabinet ids and then start. The presenter then drives the screen through the
 * four show callbacks, which toggle one shared set of views and pick subtitle text by whether the
 * intent's action is an edit. The nested receiver, listening with the companion's filter, turns
 * those broadcasts into snackbars, listener calls and appointment refreshes.
 */
package com.dornebex.albusair.scenes.prescription

import java.util.Locale
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.domain.actions.PrescriptionAction
import com.dornebex.albusair.infrastructure.network.NetworkState
import com.dornebex.albusair.navigation.screens.annotations.ScreenAnnotation
import com.dornebex.albusair.sync.AppointmentSync
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionSavedData
import com.dornebex.albusair.scenes.prescription.models.TypeOfChange
import com.dornebex.albusair.utils.containsAny
import com.dornebex.albusair.utils.getAction
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.widgets.lottie.bind
import com.dornebex.albusair.widgets.lottie.states.LoaderStates
import com.dornebex.albusair.widgets.snackbar.SnackbarFactory
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@ScreenAnnotation
class BridgePrescriptionSavedActivity : BaseActivity(), PrescriptionSavedView {

    /**
     * Both dependencies are resolved lazily through Koin on first access, so the network state is
     * only fetched when onCreate checks connectivity.
     */
    override val presenter: PrescriptionSavedPresenter by inject()
    private val networkState: NetworkState by inject()
    /**
     * These lateinit views are assigned only when onCreate gets past all three early exits, so the
     * show callbacks depend on the presenter calling them only after that.
     */
    private lateinit var titleView: TextView
    private lateinit var subTitleView: TextView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var hintView: TextView
    private lateinit var retryView: View
    private lateinit var skipView: View
    private lateinit var okView: View
    private lateinit var gotItView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val jsonData = intent.getStringExtra("com.dornebex.albusair.extra.JSON")
        // The extra is parsed with a fresh Gson instance into the saved-change model whose changes
        // list drives the branching below.
        val savedData = Gson().fromJson(jsonData ?: "", BridgePrescriptionSavedData::class.java)

        // Changes that cannot be synced right now are handed over to the receiver as a postponed update
        if (! networkState.isConnected()) {
            sendBroadcast(Intent("com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_PUSH"))
            finish()
            return
        }
        else if (containsAny(savedData.changes, arrayOf(TypeOfChange.DOCUMENT))) {
            sendBroadcast(Intent("com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE"))
            finish()
            return
        }
        else if (! savedData.changes.contains(TypeOfChange.TREATMENT)) {
            sendBroadcast(Intent("com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_UPDATE"))
            finish()
            return
        }
        // Reached only when online, with no DOCUMENT change and with TREATMENT present, because
        // each earlier branch calls finish and returns.
        setContentView(R.layout.activity_prescription_saved)

        titleView = findViewById(R.id.activity_prescription_saved_title)
        subTitleView = findViewById(R.id.activity_prescription_saved_subtitle)
        lottieView = findViewById(R.id.activity_prescription_saved_loader)
        hintView = findViewById(R.id.activity_prescription_saved_hint)
        retryView =  findViewById(R.id.activity_prescription_saved_retry)

        // The texts are set before the presenter starts, so the screen already reads correctly
        // before the first callback arrives.
        titleView.setText(getTitleRes())
        subTitleView.setText(getLoadingMessageRes())
        hintView.setText(getHintRes())

        skipView =  findViewById(R.id.activity_prescription_skip_save)
        okView = findViewById(R.id.activity_prescription_saved_ok)
        gotItView = findViewById(R.id.activity_prescription_saved_got_it)

        // The animation view is attached here, before any show callback calls bind on it.
        LoaderStates.attach(lottieView)

        // The view is passed to the presenter before load and start are called.
        presenter.setValue(this);


        // The prescription id is lowercased with the device's default locale and paired with the
        // cabinet id read from the same intent.
        presenter.load(CabinetObjIdentifier(savedData.prescriptionId.lowercase(Locale.getDefault()), intent.getCabinetId()))
        presenter.start()
    }

    /**
     * Each resource helper here compares getAction(intent) with EDIT_PRESCRIPTION; any other
     * action, including none, selects the creation wording.
     */
    private fun getTitleRes(): Int {
        return if (PrescriptionAction.EDIT_PRESCRIPTION == getAction(intent)) {
            R.string.prescription_updated
        } else {
            R.string.prescription_created
        }
    }

    private fun getLoadingMessageRes(): Int {
        return if (PrescriptionAction.EDIT_PRESCRIPTION == getAction(intent)) {
            R.string.prescription_updating_rdvs
        } else {
            R.string.prescription_adding_rdvs
        }
    }

    private fun getSuccessMessageRes(): Int {
        return if (PrescriptionAction.EDIT_PRESCRIPTION == getAction(intent)) {
            R.string.prescription_rdvs_edited
        } else {
            R.string.prescription_rdvs_added
        }
    }

    private fun getFailureMessageRes(): Int {
        return if (PrescriptionAction.EDIT_PRESCRIPTION == getAction(intent)) {
            R.string.prescription_rdvs_not_edited
        } else {
            R.string.prescription_rdvs_not_added
        }
    }

    private fun getServerOverloadedRes(): Int {
        return if (PrescriptionAction.EDIT_PRESCRIPTION == getAction(intent)) {
            R.string.prescription_rdvs_not_edited_server_overloaded
        } else {
            R.string.prescription_rdvs_not_added_server_overloaded
        }
    }

    private fun getHintRes(): Int {
        return if (PrescriptionAction.EDIT_PRESCRIPTION == getAction(intent)) {
            R.string.prescription_updated_rdvs_not_visible_yet
        } else {
            R.string.prescription_rdvs_not_visible_yet
        }
    }


    /**
     * Retry and OK become INVISIBLE, so they keep their layout space, while Got it is GONE and
     * Skip stays visible so the user can leave during the sync.
     */
    override fun showLoading() {
        LoaderStates.bind(lottieView, LoaderStates.LOADING)
        retryView.visibility = View.INVISIBLE
        okView.visibility = View.INVISIBLE
        gotItView.visibility = View.GONE
        hintView.visibility = View.VISIBLE
        skipView.visibility = View.VISIBLE
        subTitleView.setText(getLoadingMessageRes())
    }

    override fun showSuccess() {
        LoaderStates.bind(lottieView, LoaderStates.SUCCESS)
        skipView.visibility = View.GONE
        retryView.visibility = View.GONE
        okView.visibility = View.VISIBLE
        hintView.visibility = View.GONE
        subTitleView.setText(getSuccessMessageRes())
    }

    /**
     * The canRetry flag from the presenter decides whether Retry is shown; Skip and OK keep their
     * space but are hidden.
     */
    override fun showFailure(canRetry: Boolean) {
        LoaderStates.bind(lottieView, LoaderStates.FAILURE)
        hintView.visibility = View.GONE
        subTitleView.setText(getFailureMessageRes())
        skipView.visibility = View.INVISIBLE
        okView.visibility = View.INVISIBLE
        gotItView.visibility = View.VISIBLE
        retryView.visibility = if (canRetry) View.VISIBLE else View.GONE
    }

    /**
     * Same layout as a failure, except the subtitle names an overloaded server and Retry is always
     * removed.
     */
    override fun showServerOverloaded() {
        LoaderStates.bind(lottieView, LoaderStates.FAILURE)
        hintView.visibility = View.GONE
        subTitleView.setText(getServerOverloadedRes())
        skipView.visibility = View.INVISIBLE
        okView.visibility = View.INVISIBLE
        gotItView.visibility = View.VISIBLE
        retryView.visibility = View.GONE
    }

    /**
     * The View parameter matches the signature required for click handlers declared in a layout's
     * onClick attribute.
     */
    fun onRetryClick(v: View) {
        presenter.retry()
    }

    /**
     * Closing here does not stop the presenter's work; it only leaves the screen.
     */
    fun onSkipClick(v: View) {
        finish()
    }

    /**
     * The wrapper provider is called for every snackbar, so the parent view is looked up when the
     * broadcast arrives, not when the receiver is built; the change listener defaults to doing
     * nothing.
     */
    class PrescriptionChangeReceiver(
            private val snackbarWrapperProvider: () -> ViewGroup,
            private val changeListener: () -> Unit = { }) : BroadcastReceiver(), KoinComponent {

        fun register() {
            // Registration uses the Context resolved from Koin, and unregister must be paired with
            // it, since Android throws IllegalArgumentException when unregistering a receiver that
            // is not registered.
            get<Context>().registerReceiver(this, createIntentFilter())
        }

        fun unregister() {
            get<Context>().unregisterReceiver(this)
        }

        // The when has no else, so a null intent or an action outside the filter is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED" -> changeListener()

                "com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED" -> changeListener()

                "com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_PUSH" -> {
                    // The offline case only informs the user; it neither calls the listener nor
                    // refreshes appointments.
                    SnackbarFactory.createWithTitle(snackbarWrapperProvider(),
                            R.string.prescription_sync_postponed_title,
                            R.string.prescription_sync_postponed_message)
                            .show()
                }
                "com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE", "com.dornebex.albusair.ACTION_POSTPONE_PRESCRIPTION_UPDATE" -> {
                    // Both postponed updates notify the listener and refresh appointments, and the
                    // inner when then picks the message, with any action other than the document
                    // one falling to the data-modified text.
                    changeListener()
                    get<AppointmentSync>().refresh()
                    SnackbarFactory.create(snackbarWrapperProvider(),
                            when (intent.action) {
                                "com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE" -> R.string.prescription_documents_modified
                                else -> R.string.prescription_data_modified
                            })
                            .show()
                }
                "com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_CREATED" -> {
                    // The two ATL actions refresh appointments and show a message but, unlike the
                    // postponed updates, do not call the change listener.
                    get<AppointmentSync>().refresh()
                    SnackbarFactory.create(snackbarWrapperProvider(), R.string.atl_prescription_created).show()
                }
                "com.dornebex.albusair.ACTION_ATL_PRESCRIPTION_EDITED" -> {
                    get<AppointmentSync>().refresh()
                    SnackbarFactory.create(snackbarWrapperProvider(), R.string.prescription_updated).show()
                }
            }
        }
    }

    companion object {
        /**
         * The filter lists the same seven actions that onReceive handles, so an action added to
         * one must be added to the other.
         */
        fun createIntentFilter(): IntentFilter {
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
    }
}
