/*
 * Shows the payment-context summary inside a navigation host and keeps its working data in the
 * activity's own intent: a care-type JSON payload and a callback id. onSaveInstanceState copies
 * both into the bundle and onCreate copies them back, so a recreated activity sees the same intent
 * data. onNewIntent either merges incoming work-accident details into that JSON or takes the new
 * intent as it is. It then returns the navigation stack to the summary screen.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSupportedCareTypeData
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.PrescriptionPaymentContextAtActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import com.dornebex.albusair.utils.copyJsonFromIntent
import com.dornebex.albusair.utils.copyJsonToIntent
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getCallbackIdFromBundle
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putCallbackIdBundle
import com.dornebex.albusair.utils.putJsonData
import app.di.GsonFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@ActivityMarker
class PrescriptionPaymentContextSummaryActivity : CardReaderBaseActivity() {
    private lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restoring happens before setContentView inflates the nav host, so its fragments find the
        // saved JSON and callback id already in the intent.
        savedInstanceState
            ?.let { it.copyJsonToIntent(intent) }
        savedInstanceState
            ?.let { intent.putCallbackId(callbackId = it.getCallbackIdFromBundle()) }

        setContentView(R.layout.activity_prescription_payment_context_summary)
        setSupportActionBar(findViewById<Toolbar>(R.id.prescription_payment_context_summary_toolbar))
        // Clears the activity label from the toolbar; titles after that come from the navigation
        // destinations.
        title = null

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.prescription_payment_context_summary_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        setupActionBarWithNavController(navController)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Example: a new intent carrying At args with workAccidentInfos rewrites the current
        // intent's care type to WORK_ACCIDENT with those infos and copies over the new callback
        // id. If the args or their workAccidentInfos are null, the new intent replaces the current
        // one unchanged.
        val newIntent = intent
            ?.let { with(PrescriptionPaymentContextAtActivity) { it.readArgs() } }
            ?.workAccidentInfos
            ?.let { workAccidentInfos ->
                this.intent
                    .also { output ->
                        output.applyCareType { supportedCare ->
                            supportedCare.riskType = EditingRiskType.WORK_ACCIDENT.rawValue
                            supportedCare.workAccidentInfos = workAccidentInfos
                        }
                    }
                    .also { output ->
                        intent?.getCallbackId()?.let { output.putCallbackId(callbackId = it) }
                    }
            }
            ?: intent
        setIntent(newIntent)
        // Pops every destination above the summary but keeps the summary itself, so the summary is
        // back on top.
        navController.popBackStack(R.id.fragment_payment_context_summary, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Counterpart of the restore in onCreate; both halves must copy the same JSON and callback
        // id.
        outState.copyJsonFromIntent(intent)
        intent.getCallbackId()?.let { outState.putCallbackIdBundle(callbackId = it) }
    }

    companion object : KoinComponent {
        fun createIntent(args: AtInfosData): Intent {
            return with(PrescriptionPaymentContextAtActivity) {
                // Uses the At activity's writeArgs, so the args share the format that activity's
                // readArgs decodes.
                Intent(get<Context>(), PrescriptionPaymentContextSummaryActivity::class.java).writeArgs(args)
            }
        }

        fun parseCareType(intent: Intent?): BridgeSupportedCareTypeData {
            return GsonFactory.gson.fromJson(intent?.getJson(), BridgeSupportedCareTypeData::class.java)
        }

        fun Intent.applyCareType(block: (BridgeSupportedCareTypeData) -> Unit) {
            // The block edits the parsed object in place, and putJsonData then writes that same
            // object back into this intent's JSON.
            val current = parseCareType(intent = this)
            block(current)
            putJsonData(current)
        }
    }
}
