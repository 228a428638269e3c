/*
 * Parses a JSON array of STS call entries from the intent into StsCallArg values and launches
 * ReaderProcessActivity with an ASSISTANCE query. Has no UI of its own. When the reader returns,
 * the outcome goes to PrescriptionBridge under the intent's callback id: result code 108 asks for
 * patient info, and otherwise the returned JSON array is relayed through respond. If no such array
 * comes back, reloadView is called instead. The activity finishes after any result.
 */
package com.dornebex.albusair.scenes.invoice.sts

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import billing.PrescriptionBridge
import app.ble.api.TerminalOperations.CardTypes
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeStsCallData
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.models.StsCallArg
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.localized.LargeExtraStore
import app.di.GsonFactory
import org.koin.android.ext.android.inject

@ActivityMarkerPredicate.ActivityMarker
class BridgeStsAssistanceActivity : AppCompatActivity() {

    private val stsClient by inject<PrescriptionBridge>()
    /**
     * A plain Gson for per-element conversion, separate from GsonFactory.gson, which parses the
     * extras.
     */
    private val gson = Gson()

    /**
     * Without a callback id in the intent, nothing is sent to stsClient, but the activity still
     * finishes.
     */
    private val resultLauncher = registerActivityResultCallback { result, data ->
        intent.getCallbackId()?.also { callbackId ->
            if (result == 108)
                stsClient.getPatientInfo(callbackId)
            else {
                // True whenever a non-null array was parsed from data, since the JsonObject from
                // also is non-null; null data or a null parse gives false and leads to reloadView.
                val succeeded = data?.run {
                    GsonFactory.gson.fromJson(
                        with(LargeExtraStore) { this@run.readLargeString("com.dornebex.albusair.extra.JSON") },
                        JsonArray::class.java
                    )
                }?.run {
                    // Each element becomes a JSON string, so "Data" holds an array of strings; for
                    // example, element {"a":1} is sent as the string "{\"a\":1}".
                    val serializedElements = map {
                        gson.toJson(
                            it
                        )
                    }
                    // Each array element goes through gson.toJson and the results are sent together
                    // under the "Data" key.
                    JsonObject().apply { add("Data", gson.toJsonTree(serializedElements)) }.also {
                        stsClient.respond(callbackId, it)
                    }
                } != null
                if (!succeeded)
                    stsClient.reloadView(callbackId)
            }
        }
        // Runs for every result, including when no callback id is present.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the reader process is already running; its result still arrives here.
        if (savedInstanceState != null) return
        // Each entry's motifAppel code is mapped through CallReason.fromRawValue. A failed parse
        // throws in onCreate before anything is launched.
        GsonFactory.gson.fromJson(
            with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
            JsonArray::class.java
        ).map {
            // Each array element is bound separately to BridgeStsCallData.
            gson.fromJson(it, BridgeStsCallData::class.java)
        }.mapToLinkedSet {
            StsCallArg(
                CardTypes.CallReason.fromRawValue(it.motifAppel),
                it.porteeAppel,
                it.groupDatas
            )
        }.let {
            // The resulting collection is passed whole as the ASSISTANCE query's argument.
            resultLauncher.launch(
                ReaderProcessActivity.newIntent(
                    ReaderProcessQuery.CallSts(ReaderProcessQuery.CallSts.Companion.CallStsType.ASSISTANCE, it)
                )
            )
        }
    }
}
