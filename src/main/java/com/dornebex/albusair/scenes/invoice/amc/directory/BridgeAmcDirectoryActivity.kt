/*
 * Acts as a bridge entry point with no layout of its own. It reads a BridgeInvoiceAmcDirectoryData
 * request from the intent and starts ReaderProcessActivity with an AMC directory search. When that
 * activity returns, it answers the bridge under the caller's callback id: the returned JSON goes
 * back wrapped under "Data", and when there is no usable reply the bridge is asked to reload the
 * view. The activity finishes in every case.
 */
package com.dornebex.albusair.scenes.invoice.amc.directory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.scenes.activityfilter.ActivityMarkerPredicate
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeInvoiceAmcDirectoryData
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.google.gson.JsonObject
import app.di.GsonFactory
import app.localized.LargeExtraStore
import org.koin.android.ext.android.inject
import app.permission.CabinetFeatureDecider

@ActivityMarkerPredicate.ActivityMarker
class BridgeAmcDirectoryActivity: AppCompatActivity() {
    private val amcService: PrescriptionBridge
        get() = amcServiceLazy.value

    private val amcServiceLazy: Lazy<PrescriptionBridge> = inject()

    private val settingsLazy: Lazy<CabinetFeatureDecider> = inject()

    private val settings: CabinetFeatureDecider
        get() = settingsLazy.value

    /**
     * The result code is ignored; only the returned intent decides between respond and reload.
     */
    private val resultLauncher = registerActivityResultCallback { _, data ->
        val callbackId = intent.getCallbackId()
        var respond = false

        // Without a callback id nothing is sent to the bridge and the activity just finishes.
        if (callbackId != null) {
            if (data != null) {
                val reply = GsonFactory.gson
                    .fromJson(
                        with(LargeExtraStore) { data.readLargeString("com.dornebex.albusair.extra.JSON") },
                        JsonObject::class.java,
                    )

                // A reply such as {"id":3} is sent as {"Data":{"id":3}}.
                if (reply != null) {
                    amcService.respond(
                        callbackId,
                        JsonObject()
                            .apply {
                                this.add("Data", reply)
                            },
                    )

                    respond = true
                }
            }

            // Covers both a missing result intent and a reply that deserialized to null.
            if (!respond) {
                amcService.reloadView(callbackId)
            }
        }

        finish()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        val request: BridgeInvoiceAmcDirectoryData = GsonFactory.gson
            .fromJson(
                with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
                BridgeInvoiceAmcDirectoryData::class.java,
            )

        // The search runs as production unless settings.isOwnerOnly() is true, and the request
        // types are turned into a set, which drops duplicates.
        val launchIntent = ReaderProcessActivity.newIntent(
            ReaderProcessQuery.SearchAmcDirectory(
                request = request.request,
                addressing = request.addressing,
                types = request.types.toSet(),
                isProduction = settings.isOwnerOnly().not(),
            )
        )

        // The search starts straight from onCreate, so this activity only forwards its result.
        resultLauncher.launch(launchIntent)
    }
}
