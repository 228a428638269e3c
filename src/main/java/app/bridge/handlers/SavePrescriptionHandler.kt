/*
 * Handles the bridge's Invoice/SavePrescription request by turning _prescriptionSavingInfo into a
 * list of ModelUpdate entries and applying them to Realm. A save that contains a Prescription with
 * an empty amoSupportId is refused: the session is reset, an error broadcast is sent and nothing
 * is stored. Otherwise analytics events are logged first. The updates are then applied in one
 * transaction, where each entry is either deleted or upserted, missing AMCs are created from a
 * template and, in the invoice modes, saved models are registered with the transactioner. A
 * prescriptions-changed broadcast and per-model notifications follow before the reply.
 */
package app.bridge.handlers

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.transactioner.Transactioner
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import kotlin.reflect.KClass
import io.realm.RealmModel
import deletion.ModelDeleter

class SavePrescriptionHandler(
    private val gson: Gson,
    private val context: Context,
    private val analytics: Analytics,
    private val sessionHolder: BridgeSession,
    private val changeNotifier: app.notifier.ModelChangeNotifier,
    private val modelResolver: CabinetModelRepository,
    private val realmExecutor: app.realm.migration.RealmExecutor,
    private val transactioner: Transactioner,
    private val uuidFactory: () -> String,
    private val modelsToAnalyticsEventMapper: Transform<List<ModelUpdate>, List<Pair<String, Bundle>>>,
    private val modelsExtractor: Transform<JsonElement, List<ModelUpdate>>
) : MessageHandler, KoinComponent {

    private val handlerName = "PerformPost"

    override val name: String
        get() = handlerName

    /**
     * The extractor produces this pair, and both the analytics mapper and the save loop read it.
     */
    data class ModelUpdate(
        val model: RealmModel,
        val isDeletion: Boolean
    )

    /**
     * Looks up the AMC with an empty cabinet id and retargets that instance: new cabinet, new id
     * from uuidFactory, cleared timeStampDatas, touched. If no such AMC exists, it returns null
     * and nothing is created.
     */
    private fun findOrCreateAmc(amcId: String, cabinetId: String): Amc? = modelResolver.findAmc(amcId, "")?.apply {
        this.cabinetId = cabinetId
        this.id = uuidFactory()
        this.timeStampDatas = ""
        SyncModel.touch(this)
    }

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val req = gson.fromJson(data, PerformPostRequest::class.java)
        if (req.url != "Invoice/SavePrescription") {
            return false
        }
        // When params is not a JSON object or lacks the key, an empty object is passed to the
        // extractor.
        val prescripSaveInfo = (req.params as? JsonObject)
            ?.getAsJsonObject("_prescriptionSavingInfo")
            ?: JsonObject()
        val mode = sessionHolder.mode
        val modelUpdates = modelsExtractor.apply(prescripSaveInfo)

        // This clearing runs before the amoSupportId check, so it also happens when the save is
        // then refused.
        if(mode == BridgeSessionMode.NewPrescriptionToInvoice) {
            transactioner.deleteAll()
        }

        val allModels = modelUpdates.map { it.model }

        // A single Prescription with an empty amoSupportId is enough to refuse the whole save.
        val inCreatingPrescription = allModels
            .filterIsInstance<Prescription>()
            .any { it.amoSupportId.isEmpty() }

        if(inCreatingPrescription) {
            sessionHolder.reset()
            context.sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_BRIDGE_PRESCRIPTION_WITHOUT_AMO_SUPPORT_ERROR"))
            // The refusal still answers "OK" with Status 0, but it has no Item, and no analytics,
            // Realm writes or change notifications take place.
            val resultJson = PerformPostResult("OK", JsonObject().apply {
                addProperty("Status", 0)
            })
            val jsonElement = gson.toJsonTree(resultJson)
            callback(jsonElement)
            return true
        }

        // Log analytics events
        val events = modelsToAnalyticsEventMapper.apply(modelUpdates)
        events.forEach {
            analytics.logEvent(key = it.first, extras = it.second)
        }

        // Save models to Realm and handle deletions
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                modelUpdates.forEach {
                    val timestampDatas = (it.model as? SyncModel)?.timeStampDatas
                    // Deletion applies only to models that are not SyncModel or whose
                    // timeStampDatas is null or empty. A deletion entry with timestamps falls to
                    // the else branch and is upserted instead. Non-CabinetModel deletions are
                    // skipped.
                    if (it.isDeletion && (it.model !is SyncModel || timestampDatas.isNullOrEmpty())) {
                        if (it.model is CabinetModel) {
                            realm.where(it.model.javaClass)
                                .whereStringEqualToCased(CabinetModel::pk, it.model.pk)
                                .findFirst()
                                ?.let { model ->
                                    ModelDeleter.delete(model)
                                }
                        }
                    } else {
                        // When the support's AMC is not found in its cabinet, the template AMC is
                        // stored and amcId is repointed to the new id before the support itself is
                        // saved below, so the support references the new AMC.
                        if (it.model is AmcSupport && modelResolver.findAmc(it.model.amcId, it.model.cabinetId) == null) {
                            findOrCreateAmc(it.model.amcId, it.model.cabinetId)?.let { amc ->
                                realm.copyToRealmOrUpdate(amc)
                                it.model.amcId = amc.id
                            }
                        }
                        // A local-only model takes the stored record's timeStampDatas, so the
                        // upsert keeps the existing value instead of replacing it with the
                        // incoming one.
                        if (it.model is CabinetModel && it.model is SyncModel && it.model.isLocalOnly()) {
                            val currentObj = realm.where(it.model.javaClass)
                                .whereStringEqualToCased(CabinetModel::pk, it.model.pk)
                                .findFirst()
                            (currentObj as? SyncModel)?.let { current ->
                                it.model.timeStampDatas = current.timeStampDatas
                            }
                        }
                        realm.copyToRealmOrUpdate(it.model)

                        val kc = it.model.javaClass.kotlin

                        // Modes are compared by class, so every instance of these two mode types
                        // qualifies. Only CabinetModel entries are registered, each under its
                        // class and cabinetObjId.
                        if (listOf(
                                BridgeSessionMode.NewPrescriptionToInvoice::class,
                                BridgeSessionMode.EditPrescriptionToInvoice::class,
                            )
                                .contains(mode.javaClass.kotlin)
                            && it.model is CabinetModel)
                            kc?.let { type ->
                                transactioner.registerObject(
                                    CabinetObjDefinition(
                                        type as KClass<out CabinetModel>,
                                        it.model.cabinetObjId()
                                    )
                                )
                            }
                    }
                }
            }
        }

        // The broadcast and notifications follow the execute call, and all models are notified,
        // including deleted ones.
        context.sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED"))

        allModels.forEach {
            changeNotifier.notifyModels(it)
        }

        // The success reply carries Status 0 and an Item holding an empty InvoicableRdvPeriodInfo
        // object.
        val resultJson = PerformPostResult("OK", JsonObject().apply {
            addProperty("Status", 0)
            add("Item", JsonObject().apply {
                add("InvoicableRdvPeriodInfo", JsonObject())
            })
        })

        val jsonElement = gson.toJsonTree(resultJson)
        callback(jsonElement)
        return true
    }
}
