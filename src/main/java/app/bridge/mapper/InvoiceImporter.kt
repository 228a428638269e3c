/*
 * Turns a JSON array of invoices into Realm models ready to store. Each invoice object is parsed
 * along with its items, FSE/DRE records, AMO and AMC supports, and the Amo, Amc and AMC support
 * formula nested in those supports, and all of them go into one flat list. After parsing, models
 * with the same cabinetObjDefinition are dropped and empty cabinet ids are filled from the session
 * patient. The treatment cares of the invoice items are then looked up, set to charged and
 * appended, and every SyncModel in the result is touched.
 */
package app.bridge.mapper

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmcSupportFormula
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.enums.AlbusOs
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.invoices.FseDre
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.utils.addIfNotNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.realm.RealmModel
import java.util.Locale
import java.util.UUID

/**
 * The touch parameter defaults to SyncModel.touch and is called once per returned SyncModel, as
 * the very last step.
 */
class InvoiceImporter(
    private val modelGson: Gson,
    private val modelResolver: CabinetModelRepository,
    private val bridgeSessionHolder: BridgeSession,
    private val feedingSecuringDeviceFieldsMapper: Transform<FseDre, FseDre>,
    private val touch: (SyncModel) -> Unit = { SyncModel.touch(it) },
) : Transform<JsonArray, List<RealmModel>> {

    override fun apply(arg: JsonArray): List<RealmModel> {
        // Without a session patient or its cabinet id nothing is imported, not even the
        // invoices.
        val identifier = bridgeSessionHolder.patientId ?: return emptyList()
        val cabinetId = identifier.cabinetId ?: return emptyList()

        val parsedModels = mutableListOf<ParsedModel<*>>()
        // Array elements that are not objects are skipped silently, and the models of every
        // invoice collect in one list, so duplicates across invoices are removed together later.
        arg.filterIsInstance<JsonObject>()
            .forEach { jsonInvoice ->
                val invoice = parse<Invoice>(jsonInvoice)

                // If InvoiceItems is missing or is not an array, the result is an empty list
                // rather than a failure.
                val items = (jsonInvoice["InvoiceItems"] as? JsonArray)
                    ?.filterIsInstance<JsonObject>()
                    ?.map { jsonInvoiceItem ->
                        parse<InvoiceItem>(jsonInvoiceItem)
                    } ?: emptyList()

                val fseDres = ((jsonInvoice["FseDres"] as? JsonArray)
                    ?.filterIsInstance<JsonObject>()?.map {
                        parse<FseDre>(it)
                    } ?: emptyList())
                    .map {
                        // The raw JSON is kept while the model is replaced by the mapper's output,
                        // and creatingOS is set after mapping, so it overrides any value from the
                        // JSON or the mapper.
                        ParsedModel(it.raw, feedingSecuringDeviceFieldsMapper.apply(it.model))
                    }
                    .onEach {
                        it.model.creatingOS = AlbusOs.ANDROID.rawValue
                    }

                val amcSupport = (jsonInvoice["AmcSupport"] as? JsonObject)
                    ?.let { parse<AmcSupport>(it) }

                val amoSupport = (jsonInvoice["AmoSupport"] as? JsonObject)
                    ?.let { parse<AmoSupport>(it) }

                // An Amo is parsed only when AmoSupport exists and holds an Amo object; parse may
                // generate a new id or lower-case it, so the support's amoId is reset to the id
                // actually stored.
                val amo = amoSupport?.let { support ->
                    (support.raw["Amo"] as? JsonObject)
                        ?.let { rawAmo ->
                            // the Amo model is also returned on its own
                            parse<Amo>(rawAmo).apply {
                                // update amoSupport with the right amoId
                                support.model.amoId = model.id
                            }
                        }
                }

                val amc = amcSupport?.let { support ->
                    (support.raw["Amc"] as? JsonObject)
                        ?.let { rawAmc ->
                            // the Amc model is also returned on its own
                            parse<Amc>(rawAmc).apply {
                                // update amcSupport with the right amcId
                                support.model.amcId = model.id
                            }
                        }
                }

                // The formula is read from the AmcSupport raw JSON, so without an AmcSupport there
                // is no formula, and no field of the support is linked to it here.
                val amcSupportFormula = (amcSupport?.raw?.get("AmcSupportFormula") as? JsonObject)
                    ?.let { parse<AmcSupportFormula>(it) }

                // Insertion order decides which duplicate survives: distinctBy keeps the first
                // model for each cabinetObjDefinition, so for example an Amo shared by two
                // invoices is returned once, as parsed from the earlier invoice.
                parsedModels.add(invoice)
                parsedModels.addAll(items)
                parsedModels.addAll(fseDres)
                // linked elements are returned with the invoice models as well
                parsedModels.addIfNotNull(amcSupport)
                parsedModels.addIfNotNull(amoSupport)
                parsedModels.addIfNotNull(amo)
                parsedModels.addIfNotNull(amc)
                parsedModels.addIfNotNull(amcSupportFormula)
            }

        return parsedModels
            .map { it.model }
            .distinctBy(CabinetModel::cabinetObjDefinition)
            .toMutableList()
            .onEach {
                // Only empty cabinet ids are filled; a cabinet id taken from the JSON is kept even
                // if it differs from the session's.
                if (it.cabinetId.isEmpty()) it.cabinetId = cabinetId
            }
            .apply {
                // the treatment cares of the invoiced items are marked as charged and returned too
                addAll(
                    filterIsInstance<InvoiceItem>()
                        .mapNotNull {
                            // The lookup uses the item's cabinetId after the fill above, and items
                            // whose care is not found add nothing; the cares are appended after
                            // distinctBy, so they are not deduplicated.
                            modelResolver.findRdvTreatmentCare(
                                it.rdvTreatmentCareId,
                                it.cabinetId,
                            )
                        }
                        .onEach {
                            it.state = RdvTreatmentCareState.CHARGED.rawValue
                        }
                )
            }
            .onEach {
                // Touching runs after the cares are appended, so the charged cares are touched too
                // when they are SyncModels.
                if (it is SyncModel) touch(it)
            }
    }

    // Parses the model and gives it a new id when it has none, otherwise a lower-case one
    private inline fun <reified T : CabinetModel> parse(jsonObject: JsonObject) =
        ParsedModel(jsonObject, modelGson.fromJson(jsonObject, T::class.java)).apply {
            // Locale.ROOT keeps the lower-casing independent of the device locale, so for example
            // an id such as "ABC-1" always becomes "abc-1".
            model.id = if (model.id.isEmpty()) {
                UUID.randomUUID().toString()
            } else {
                model.id.lowercase(Locale.ROOT)
            }
        }

    // Keeps the source JSON next to the model so that nested objects such as Amo, Amc and the
    // formula can be read from it after parsing.
    private data class ParsedModel<T : CabinetModel>(
        val raw: JsonObject,
        val model: T,
    )

}
