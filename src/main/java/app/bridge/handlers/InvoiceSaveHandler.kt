/*
 * Handles bridge "PerformPost" messages for "Invoice/SaveInvoices" by turning the "_invoices"
 * array into Realm models. It stores them in one transaction and notifies listeners about the
 * extracted models. It replies with Status 0 and echoes the request's invoices back. Inside the
 * transaction, mergeAmcModels may give an AmcSupport a newly generated AMC id and add a copy of an
 * AMC for that support's cabinet.
 */
package app.bridge.handlers

import app.logging.core.Logger
import app.logging.core.Logger.Helpers.logSeparator
import app.mapping.api.Transform
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.transactioner.Transactioner
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import io.realm.Realm
import io.realm.RealmModel

class InvoiceSaveHandler(
    private val gson: Gson,
    private val modelsExtractor: Transform<JsonArray, List<RealmModel>>,
    private val changeNotifier: ModelChangeNotifier,
    private val transactioner: Transactioner,
    private val uuidFactory: () -> String,
    private val logger: Logger,
    private val realmExecutor: RealmExecutor,
) : MessageHandler, KoinComponent {

    /**
     * Used as the handler name, so this handler sees every PerformPost message and returns false
     * for any other url.
     */
    private val operationName = "PerformPost"

    override val name: String get() = operationName

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val message = gson.fromJson(data, PerformPostRequest::class.java)
        if (message.url != "Invoice/SaveInvoices") {
            return false
        }
        // If params is missing or is not an object, an empty array is extracted and the reply's
        // "Item" holds JSON null.
        val params = message.params as? JsonObject
        val saveRequest = params?.getAsJsonArray("_invoices") ?: JsonArray()
        // logModelsAsJson returns its input unchanged, so this is the extracted list with a
        // logging side effect.
        val withAmcUpdate =
            logModelsAsJson(modelsExtractor.apply(saveRequest), "extracted")
        transactioner.clearRegistry()

        // The merge lookups run inside the same transaction as the inserts, so they read the state
        // that the writes replace.
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                val withDebugger = logModelsAsJson(mergeAmcModels(realm, withAmcUpdate), "after amc import")
                withDebugger.forEach {
                    realm.insertOrUpdate(it)
                }
            }
        }

        // Gets the extracted list, whose AmcSupport object carries any new amcId because
        // mergeAmcModels changes it in place.
        changeNotifier.notifyModels(*withAmcUpdate.toTypedArray())

        val item = JsonObject().apply {
            addProperty("Status", 0)
            // Echoes the raw request JSON, not the stored or merged models.
            add("Item", params?.get("_invoices"))
        }
        val reply = PerformPostResult(
            "OK",
            item
        )

        callback(gson.toJsonTree(reply))
        return true
    }

    private fun logModelsAsJson(models: List<RealmModel>, label: String): List<RealmModel> {
        logger.logSeparator()
        logger.log(label)
        logger.logSeparator()
        // Grouping by runtime class makes the log show one JSON array per model type.
        val grouped = models.groupBy { it::class }
        logger.log(gson.toJson(grouped))
        logger.logSeparator()
        return models
    }

    // When the AMC exists only in the common (cabinet-less) set, it is re-keyed for the support's cabinet
    private fun mergeAmcModels(realm: Realm, models: List<RealmModel>): List<RealmModel> {
        // Only the first AmcSupport is considered; without one the list is returned unchanged.
        val amcSupport = models.filterIsInstance<AmcSupport>()
            .firstOrNull() ?: return models
        val inListAmc = models.filterIsInstance<Amc>()
            .firstOrNull()

        // copyFromRealm returns detached copies, so later field changes do not touch the stored
        // rows.
        val existingAmc = realm.where(Amc::class.java)
            .whereStringEqualToCased(Amc::id, amcSupport.amcId)
            .whereStringEqualToCased(Amc::cabinetId, amcSupport.cabinetId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }

        val amcFromCommon = realm.where(Amc::class.java)
            .whereStringEqualToCased(Amc::id, amcSupport.amcId)
            .whereStringEqualToCased(Amc::cabinetId, "")
            .findFirst()
            ?.let { realm.copyFromRealm(it) }

        logger.log("existingAmc: ${gson.toJson(existingAmc)}")
        logger.log("amcFromCommon: ${gson.toJson(amcFromCommon)}")

        // If the AMC already exists for the support's cabinet, or there is no cabinet-less entry
        // with that id, nothing is merged.
        if (existingAmc != null || amcFromCommon == null) {
            return models
        }
        // An Amc sent in the request takes priority over the copy from the common set.
        val amc = inListAmc ?: amcFromCommon
        // A fresh id keeps the cabinet copy from clashing with the common row's primary key, and
        // it links support and AMC.
        amcSupport.amcId = uuidFactory()
        amc.id = amcSupport.amcId
        amc.cabinetId = amcSupport.cabinetId
        amc.timeStampDatas = ""
        SyncModel.touch(amc)

        val result = models.toMutableList()
        // The flag is true when the AMC came from the common set rather than the request.
        result.addFlaggedItem(amc != inListAmc, amc)
        return result
    }
}
