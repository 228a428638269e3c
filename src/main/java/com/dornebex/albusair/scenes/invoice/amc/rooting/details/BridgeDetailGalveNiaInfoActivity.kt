/*
 * Shows the detail screen for one routing entry by reading a JSON payload from the intent through
 * LargeExtraStore and parsing it with Gson into BridgeDetailGalveNiaInfoData. The parsed type
 * decides which text is passed on as the label. The callback id, that label and the nested
 * routingInfo are then handed to BridgeGalveNiaDetailFragment. Back presses and the toolbar Up
 * button both reach the presenter's openPatientList before the activity leaves.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.details

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import billing.PrescriptionBridge
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.bridge.models.invoice.amc.GalveNiaInfoGetterType
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeDetailGalveNiaInfoData
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.withArguments
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.getKoin
import app.ids.IdResources
import app.ids.ViewIds
import json.adapters.AnnotatedFieldNamingStrategy
import app.localized.LargeExtraStore

class BridgeDetailGalveNiaInfoActivity : CardReaderBaseActivity() {

    private val presenter: PrescriptionBridge by lazy {
        getKoin().get<PrescriptionBridge>(PrescriptionBridge::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activityBridgeDetailGalveNiaInfo).also {
            // Toolbar
            setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // A missing callback id becomes an empty string, so the fragment argument is always a
        // non-null string.
        val callbackId = intent.getCallbackId() ?: ""
        var galveNiaInfo = ""

        val gson: Gson =
                GsonBuilder() // no pretty JSON printing
                        .setFieldNamingStrategy(AnnotatedFieldNamingStrategy())
                        .create()

        val routingInfoJSONStr = with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") }


        val routingInfo: BridgeDetailGalveNiaInfoData = gson.fromJson(routingInfoJSONStr, BridgeDetailGalveNiaInfoData::class.java)

        // AMC_DIRECTORY_CALL uses the signatory name as the label, and AMC_CONVENTION_SELECTION
        // uses the AMC code. Any other type leaves the label as the empty string.
        when (GalveNiaInfoGetterType.from(routingInfo.type)) {
            GalveNiaInfoGetterType.AMC_DIRECTORY_CALL -> {
                galveNiaInfo = routingInfo.routingInfo.signatoryName
            }
            GalveNiaInfoGetterType.AMC_CONVENTION_SELECTION -> {
                galveNiaInfo = routingInfo.routingInfo.amcCode
            }
            else -> {}
        }

        // Content
        getOrAddFragment(containerId = ViewIds.fragmentContainer) {
            BridgeGalveNiaDetailFragment().withArguments {
                putString("callbackId", callbackId)
                putString("galveNiaInfo", galveNiaInfo)
                putParcelable("galveNiaDetail", routingInfo.routingInfo)
                // False here makes the fragment show the default menu title and start the
                // presenter with isLoading false.
                putBoolean("isOnlyDisplay", false)
            }

        }


        // Back handling
        onBackPressedDispatcher.addCallback(this@BridgeDetailGalveNiaInfoActivity) {
            // The callback id is read from the intent again rather than reused. openPatientList
            // therefore runs only when the extra is actually present, whereas the fragment
            // received an empty-string fallback.
            intent
                .getCallbackId()
                ?.let { presenter.openPatientList(it) }

            // The callback disables itself before re-dispatching, so the second onBackPressed
            // falls through to the next handler instead of re-entering this one.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                // Up is routed through the same dispatcher, so the toolbar arrow also triggers the
                // openPatientList step.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
