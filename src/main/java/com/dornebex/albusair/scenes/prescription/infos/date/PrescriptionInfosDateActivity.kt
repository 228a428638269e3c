/*
 * Hosts a date-picking fragment for prescription info. onCreate reads Parcelable args from the
 * intent, sets the toolbar title and subtitle, and gets or adds
 * PrescriptionPaymentContextDateFragment. The fragment's date comes from the args, or else from
 * JSON data in the intent. When the fragment reports a date, the activity either answers through
 * the injected PrescriptionBridge using the intent's callback id, when a bridge view is present,
 * or finishes with the date as an OK result. Back navigation also hands the callback id to the
 * bridge before leaving.
 */
package com.dornebex.albusair.scenes.prescription.infos.date

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import app.di.GsonFactory
import ids.R
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextDateFragment
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextDateFragment.Companion.putArgs
import com.dornebex.albusair.scenes.prescription.edit.payment.context.models.PrescriptionPaymentContextDateArgs
import com.dornebex.albusair.scenes.prescription.infos.date.models.PrescriptionInfosDateArgs
import com.dornebex.albusair.scenes.prescription.infos.date.models.PrescriptionInfosDateData
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getBridgeView
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.putDate
import com.dornebex.albusair.utils.withArguments
import org.koin.core.component.KoinComponent

@ActivityMarker
class PrescriptionInfosDateActivity : CardReaderBaseActivity() {

    companion object : KoinComponent {

        /**
         * From API 33 the typed overload is used, and older releases fall back to the deprecated
         * untyped one; either returns null when the extra is absent.
         */
        fun Intent.getArgs(): PrescriptionInfosDateArgs? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("KEY_PRESCRIPTION_INFOS_DATE_ARGS_BUNDLE", PrescriptionInfosDateArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra("KEY_PRESCRIPTION_INFOS_DATE_ARGS_BUNDLE")
        }

        /**
         * Returns null when getJson finds nothing; otherwise the string is parsed with the same
         * fileGson instance used to encode the reply.
         */
        private fun Intent.readDataFromIntent() : PrescriptionInfosDateData? = getJson()?.let { jsonString ->
            GsonFactory.fileGson.fromJson(jsonString, PrescriptionInfosDateData::class.java)
        }
    }

    /**
     * Resolved lazily from Koin on first access, so it is only looked up once a date or a back
     * press needs it.
     */
    private val presenter: PrescriptionBridge by getKoin().inject()

    // The selected date is sent back through the bridge instead of an activity result
    private fun isResultRequested(): Boolean = intent?.getBridgeView().isNotNullOrEmpty()

    override fun onSupportNavigateUp(): Boolean {
        // Sends Up through the back dispatcher so the callback registered in onCreate runs for the
        // toolbar arrow as well as for system back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prescription_infos_date)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val args = intent.getArgs()
        // With no args, both title and subtitle fall back to the default title string.
        supportActionBar?.setTitle(args?.title ?: R.string.default_title)
        supportActionBar?.setSubtitle(args?.sceneSubtitle ?: R.string.default_title)
        (getOrAddFragment(R.id.fragment_container) {
            PrescriptionPaymentContextDateFragment().withArguments {
                // A date in the args wins; the intent's JSON is only parsed when args.date is
                // null. With no args at all, null is passed to putArgs.
                putArgs(args?.run { PrescriptionPaymentContextDateArgs(sceneTitle, sceneSubtitle, title, hint, date ?: intent?.readDataFromIntent()?.date) })
            }
        } as? PrescriptionPaymentContextDateFragment)?.apply {
            onDateSelected = { date ->
                if (isResultRequested()) {
                    // With a bridge view but no callback id, the chosen date is not sent anywhere
                    // and the activity stays open.
                    intent?.getCallbackId()?.also { callbackId ->
                        val jsonString = GsonFactory.fileGson.toJsonTree(PrescriptionInfosDateData(date))
                        presenter.respond(callbackId, jsonString)
                    }
                } else {
                    finishWithResult(Intent().putDate(date), Activity.RESULT_OK)
                }
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            intent.getCallbackId()?.let {
                presenter.openPatientList(it)
            }
            // Disabling this callback before re-dispatching lets the dispatcher fall through to
            // the default back handling instead of calling this block again in a loop.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
