/*
 * Hosts a date-selection fragment for the payment context and delivers the chosen date in one of
 * two ways. Arguments travel as one parcelable extra, written by createIntent and putArgs and read
 * back by fromIntent under the same key. When the intent names a bridge view, the date goes to the
 * injected PrescriptionBridge as JSON under the intent's callback id; otherwise the activity
 * finishes with the date as its result. A back press first tells the bridge, then runs the default
 * back handling.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import billing.PrescriptionBridge
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.payment.context.models.PrescriptionPaymentContextDateArgs
import com.dornebex.albusair.scenes.prescription.infos.date.models.PrescriptionInfosDateData
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getBridgeView
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.putDate
import app.di.GsonFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

@ActivityMarker
class PrescriptionPaymentContextDateActivity : CardReaderBaseActivity() {
    /**
     * Resolved from Koin on first access through presenter, so the bridge is looked up only when a
     * date or a back press needs it.
     */
    private val lazyPresenter = inject<PrescriptionBridge>()
    private val presenter: PrescriptionBridge get() = lazyPresenter.value

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through the dispatcher, so it runs the same callback as
        // system back, bridge notification included.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_prescription_payment_context_date)
        setSupportActionBar(findViewById<Toolbar>(R.id.prescription_payment_context_date_toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Null when the extra is missing; the title then falls back to the default resource.
        val args = fromIntent(intent)
        supportActionBar?.setTitle(args?.title ?: R.string.prescription_payment_context_date_default_title)
        supportActionBar?.setSubtitle(args?.sceneSubtitle ?: R.string.prescription_payment_context_date_default_title)

        val fragment = getOrAddFragment(
            R.id.prescription_payment_context_date_container
        ) {
            PrescriptionPaymentContextDateFragment().withArguments {
                with(PrescriptionPaymentContextDateFragment) { putArgs(args) }
            }
        }
        // The callback is assigned on every onCreate, whether the fragment was just built or was
        // already in the container.
        if (fragment is PrescriptionPaymentContextDateFragment) {
            fragment.onDateSelected = { date ->
                // With a bridge view the date goes back through the bridge, otherwise as an activity result
                if (hasSelectionRequest) {
                    // Without a callback id nothing is sent and the activity stays open.
                    val callbackId = intent?.getCallbackId()
                    callbackId?.let {
                        presenter.respond(it, GsonFactory.gson.toJsonTree(PrescriptionInfosDateData(date)))
                    }
                } else {
                    finishWithResult(Intent().putDate(date), Activity.RESULT_OK)
                }
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            val callbackId = intent.getCallbackId()
            if (callbackId != null) {
                presenter.openPatientList(callbackId)
            }
            // Disabling this callback before re-dispatching makes the dispatcher skip it and run
            // the default back handling; left enabled, onBackPressed would call this same block
            // again.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * True only when the intent carries a bridge view that is neither null nor empty.
     */
    private val hasSelectionRequest: Boolean get() = intent?.getBridgeView().isNotNullOrEmpty()

    companion object : KoinComponent {
        fun fromIntent(intent: Intent): PrescriptionPaymentContextDateArgs? {
            // API 33 added the typed getParcelableExtra; older releases use the deprecated untyped
            // form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "KEY_PRESCRIPTION_INFOS_DATE_ARGS_BUNDLE",
                    PrescriptionPaymentContextDateArgs::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("KEY_PRESCRIPTION_INFOS_DATE_ARGS_BUNDLE")
            }
        }

        fun createIntent(args: PrescriptionPaymentContextDateArgs): Intent {
            // The Context comes from Koin because the companion has no activity of its own to
            // start from.
            return Intent(get<Context>(), PrescriptionPaymentContextDateActivity::class.java)
                .putArgs(args)
        }

        fun Intent.putArgs(args: PrescriptionPaymentContextDateArgs): Intent {
            // Must use the same key as fromIntent, or the args are never found.
            return putExtra("KEY_PRESCRIPTION_INFOS_DATE_ARGS_BUNDLE", args)
        }
    }
}
