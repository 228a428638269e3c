/*
 * Handles a Ralleno card read for the bridge. onCreate passes the launching intent's patient
 * identifier to the reader process. The result callback answers the bridge request named by that
 * intent's callback id. resultLauncher is a property created at construction, so it already exists
 * when onCreate launches it.
 */
package com.dornebex.albusair.scenes.invoice

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.google.gson.JsonObject
import org.koin.android.ext.android.inject
import app.bridge.mapper.CabinetModelSerializer
import app.data2.CabinetModelRepository

/**
 * Point d'entrée du bridge pour la lecture de la carte Ralleno.
 * Lance [ReaderProcessActivity] avec l'identifiant patient reçu, récupère le
 * patient désigné par le résultat, le sérialise via [CabinetModelSerializer]
 * et le renvoie via [PrescriptionBridge.respond] ; à défaut, la vue est rechargée.
 */
@ActivityMarker
internal class BridgeReadRallenoActivity : AppCompatActivity() {

    /**
     * These three are resolved lazily by Koin on first use, which happens in the result callback.
     */
    private val service: PrescriptionBridge by inject()
    private val reader: CabinetModelSerializer by inject()
    private val patientRepo: CabinetModelRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher.launch(
            ReaderProcessActivity.newIntent(
                query = ReaderProcessQuery.BridgeRallenoRead(
                    patientId = intent.getPatientIdentifier(),
                ),
            ),
        )
    }

    /**
     * If the launching intent has no callback id, no answer is sent at all, neither data nor
     * reload.
     */
    private val resultLauncher = registerActivityResultCallback { _, data ->
        intent.getCallbackId()?.also { requestId ->
            val patientDto = data?.getPatientIdentifier()?.let { identifier ->
                patientRepo.findPatient(identifier.objectId, identifier.cabinetId)
            }?.let { reader.apply(it) }

            // This is null when the result has no data or no patient identifier, or when a later
            // step of the chain yields null.
            if (patientDto != null) {
                service.respond(
                    requestId,
                    JsonObject().apply { add("Data", patientDto) },
                )
            } else {
                service.reloadView(requestId)
            }
        }
        // This runs on every path, so the activity closes once the reader returns.
        finish()
    }
}
