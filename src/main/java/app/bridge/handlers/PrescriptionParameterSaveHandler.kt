/*
 * Handles bridge "PerformPost" messages for "Parameter/SavePrescriptionParameter" on the cabinet
 * of the session's current prescription. It reads the "_parameter" object and copies its own
 * mutable fields onto the cabinet's stored PrescriptionParameter, or onto a new one, using
 * reflection. A record that has no cabinet yet gets a new id and the session's cabinet. The user's
 * speciality code is set and the record is touched before it is written, notified and mapped back
 * into the reply.
 */
package app.bridge.handlers

import app.data2.CabinetParameterRepository
import app.data2.UserContext
import app.di.GsonFactory
import app.mapping.api.Transform
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import java.util.UUID
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties

class PrescriptionParameterSaveHandler(
    private val jsModelMapper: Transform<CabinetModel, JsonElement>,
    private val parametersRepository: CabinetParameterRepository,
    private val userRepository: UserContext,
    private val changeNotifier: ModelChangeNotifier,
    private val bridgeSessionHolder: BridgeSession,
    private val realmExecutor: RealmExecutor
) : MessageHandler, KoinComponent {

    private val operationName = "PerformPost"

    /**
     * gson parses the parameter model, while dateGson reads the request envelope and writes the
     * reply using a seconds-precision ISO-style date format.
     */
    private val gson = GsonFactory.createSyncableGson()
    private val dateGson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    override val name: String
        get() = operationName

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val message = dateGson.fromJson(data, PerformPostRequest::class.java)
        if (message.url != "Parameter/SavePrescriptionParameter") {
            return false
        }
        // Without a session prescription or its cabinetId, the message is reported as not handled.
        val prescription = bridgeSessionHolder.prescriptionId ?: return false
        val cabinetId = prescription.cabinetId ?: return false
        
        val params = message.params as? JsonObject
        val saveRequest = params?.getAsJsonObject("_parameter")
        val parameterToSave = gson.fromJson(saveRequest, PrescriptionParameter::class.java)
        
        // Falls back to a new instance when the repository has nothing for this cabinet.
        val parameterToUpdate = parametersRepository.getPrescriptionParameter(cabinetId)
            ?: PrescriptionParameter()
        
        // Copy every mutable property except the sync bookkeeping ones (and cabinet ones for cabinet models)
        val syncableProperties = SyncableModel::class.declaredMemberProperties.map { it.name }
        // Only names are collected, so exclusion matches by property name alone.
        val cabinetModelProperties = CabinetModel::class.declaredMemberProperties.map { it.name }
        
        // declaredMemberProperties lists only properties declared in PrescriptionParameter itself,
        // and the safe cast drops read-only ones.
        val propertiesToCopy = PrescriptionParameter::class.declaredMemberProperties
            .filter { it.name !in syncableProperties }
            .filter { if(parameterToSave is CabinetModel) it.name !in cabinetModelProperties else true }
            .mapNotNull { it as? KMutableProperty1<PrescriptionParameter, Any?> }
        
        // Values are copied as they are, nulls included, overwriting whatever the stored record
        // held.
        propertiesToCopy.forEach { property ->
            val value = property.get(parameterToSave)
            property.set(parameterToUpdate, value)
        }

        // An empty cabinetId marks the record as not yet bound to a cabinet, so it gets a random
        // id, the session cabinet and a cleared timestamp.
        if (parameterToUpdate.cabinetId.isEmpty()) {
            parameterToUpdate.id = UUID.randomUUID().toString()
            parameterToUpdate.cabinetId = cabinetId
            parameterToUpdate.timeStampDatas = null
        }
        // The speciality always comes from the user context, whatever the request sent.
        parameterToUpdate.specialityCode = userRepository.specialityCode.rawValue
        SyncModel.touch(parameterToUpdate)
        
        // The write happens only after every field change, so one transaction stores the final
        // state.
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                realm.insertOrUpdate(parameterToUpdate)
            }
        }
        
        changeNotifier.notifyModels(parameterToUpdate)
        
        val item = JsonObject().apply {
            addProperty("IsSuccess", true)
            // The reply carries the stored record as mapped for the JS side, not the request
            // payload.
            add("Item", jsModelMapper.apply(parameterToUpdate))
        }
        val reply = PerformPostResult(
            "OK",
            item
        )

        callback(dateGson.toJsonTree(reply))
        return true
    }
}
