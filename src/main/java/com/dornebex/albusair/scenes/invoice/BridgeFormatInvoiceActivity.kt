package com.dornebex.albusair.scenes.invoice

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import billing.PrescriptionBridge
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeFormaterFactureData
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.FormatInvoiceArg
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.localized.LargeExtraStore
import org.koin.android.ext.android.inject
import app.di.GsonFactory

/**
 * Point d'entrée du bridge pour le formatage de factures.
 * Même pattern que [BridgeReadRallenoActivity] : lance le `ReaderProcess` en
 * mode `BridgeFormatInvoice` et, au résultat, répond au bridge avec le tableau
 * JSON reçu sous `{ "Data": [...] }`, ou recharge la vue s'il n'y en a pas.
 */
@ActivityMarker
internal class BridgeFormatInvoiceActivity : AppCompatActivity() {

    private val service: PrescriptionBridge by inject()

    /** Convertit les éléments JSON reçus en DTO et la réponse en arbre JSON. */
    private val gson = Gson()

    /**
     * Le bridge encode les codes **entiers** des enums ; on les re-mappe en cas
     * typé pour [FormatInvoiceArg], qui requiert [InvoicingFlowType]/[SecureType].
     */
    private fun Int.toFlowType(): InvoicingFlowType = when (this) {
        // Unknown codes never throw. 1 gives FSE_ONLY and 3 gives FSE_AND_DRE, while 0 or 7 fall
        // to UNKNOWN and are still passed on to the reader.
        1 -> InvoicingFlowType.FSE_ONLY
        2 -> InvoicingFlowType.DRE_ONLY
        3 -> InvoicingFlowType.FSE_AND_DRE
        else -> InvoicingFlowType.UNKNOWN
    }

    /**
     * Same rule as above: codes 1 to 5 map in order, and any other code, including 0, becomes
     * NONE.
     */
    private fun Int.toSecureType(): SecureType = when (this) {
        1 -> SecureType.SV_SANS_RALLENO
        2 -> SecureType.SV_TLA
        3 -> SecureType.SV_RALLENO
        4 -> SecureType.SV_DESYNCHRO
        5 -> SecureType.SV_DEGRADED
        else -> SecureType.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra holds a JSON array. Each element is read as one BridgeFormaterFactureData, and
        // its integer modes are converted into one FormatInvoiceArg.
        val args = GsonFactory.fileGson.fromJson(
            with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
            JsonArray::class.java
        ).map { element ->
            gson.fromJson(element, BridgeFormaterFactureData::class.java)
        }.mapToLinkedSet { formaterFacture ->
            FormatInvoiceArg(
                flowType = formaterFacture.ssvFormatMode.toFlowType(),
                secureType = formaterFacture.ssvSecureMode.toSecureType(),
                groupDatas = formaterFacture.groupDatas,
            )
        }

        resultLauncher.launch(
            ReaderProcessActivity.newIntent(
                query = ReaderProcessQuery.BridgeFormatInvoice(
                    patientId = intent.getPatientIdentifier(),
                    args = args,
                ),
            ),
        )
    }

    /**
     * This is assigned at construction, so the callback exists before onCreate launches the
     * reader. The result code is ignored: any returned array is sent back, whatever the outcome.
     */
    private val resultLauncher = registerActivityResultCallback { _, data ->
        intent.getCallbackId()?.also { requestId ->
            val invoices = data?.let {
                GsonFactory.fileGson.fromJson(
                    with(LargeExtraStore) { it.readLargeString("com.dornebex.albusair.extra.JSON") },
                    JsonArray::class.java
                )
            }
            // Without a result intent, or with a null array, nothing is answered and the bridge is
            // asked to reload instead.
            if (invoices != null) {
                // "Data": [...] — tableau brut des factures formatées.
                service.respond(
                    requestId,
                    JsonObject().apply { add("Data", gson.toJsonTree(invoices)) },
                )
            } else {
                service.reloadView(requestId)
            }
        }
        // This runs whether or not a callback id was present. Without one, the request gets
        // neither a response nor a reload.
        finish()
    }

}
