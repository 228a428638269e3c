/*
 * Answers "Amo/GetOrCreateItems" bridge posts. Each code string in the request's `_amoCodes` array
 * is sliced into an AmoCandidate tagged with the session's cabinet id. Each candidate is then
 * resolved to a stored Amo or a newly created one, mapped to JSON and sent back through the
 * callback inside an OK result. Every other URL is left unhandled.
 */
package app.amo.bridge

import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.realm.migration.RealmExecutor
import org.koin.core.component.KoinComponent
import io.realm.Realm
import app.mapping.api.Transform
import billing.MessageHandler
import java.util.UUID

class AmoItemsPostHandler(
    private val jsModelMapper: Transform<CabinetModel, JsonElement>,
    private val sessionHolder: BridgeSession,
    private val realmExecutor: RealmExecutor,
    private val uuidFactory: () -> String = { UUID.randomUUID().toString() }
) : MessageHandler, KoinComponent {

    override val name: String = "PerformPost"

    // Shared by request parsing and result serialisation, so both use this date pattern.
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val request = gson.fromJson(data, PerformPostRequest::class.java)
        // Returns without invoking the callback, so the message counts as not handled here.
        if (request.url != "Amo/GetOrCreateItems") return false

        // Each code holds the regime (chars 0-1), caisse (2-4) and centre (5-8) codes.
        val amoCodes = (request.params as? JsonObject)
            ?.getAsJsonArray("_amoCodes")
            ?.filter { it.isJsonPrimitive }
            ?.map { it.asString }
            ?.filter { it.length > 8 }
            ?.map { code ->
                AmoCandidate(
                    cabinetId = currentCabinetId(),
                    regimeCode = code.slice(0..1),
                    caisseCode = code.slice(2..4),
                    centreCode = code.slice(5..8)
                )
            }
            .orEmpty()

        // Only primitive entries of at least nine characters get this far. Code 011234567 becomes
        // regime 01, caisse 123 and centre 4567, and characters after the ninth are ignored. Each
        // candidate runs its own realmExecutor call, in input order.
        val amos = amoCodes.map(::findOrCreateAmo)

        // A missing or empty `_amoCodes` still yields Status 0, with an empty Item array.
        val r = JsonObject().apply {
            addProperty("Status", 0)
            add("Item", JsonArray().apply {
                amos.map { jsModelMapper.apply(it) }
                    .forEach { add(it) }
            })
        }

        val result = PerformPostResult("OK", r)
        callback(gson.toJsonTree(result))
        return true
    }

    // Falls back to an empty string when the session has no prescriptionId.
    private fun currentCabinetId(): String = sessionHolder.prescriptionId?.cabinetId.orEmpty()

    // An existing match is returned as a detached copy from copyFromRealm, so the caller gets an
    // unmanaged object in either branch.
    private fun findOrCreateAmo(candidate: AmoCandidate): Amo = realmExecutor.execute { realm ->
        val existingAmo = realm.queryOfType(Amo::class)
            .whereStringEqualToIfPresent(Amo::cabinetId, candidate.cabinetId)
            .whereStringEqualToIfPresent(Amo::regimeCode, candidate.regimeCode)
            .whereStringEqualToIfPresent(Amo::caisseCode, candidate.caisseCode)
            .whereStringEqualToIfPresent(Amo::centreCode, candidate.centreCode)
            .findFirst()

        existingAmo?.let { realm.copyFromRealm(it) } ?: realm.createAmo(candidate)
    }

    // The id comes from the constructor's uuidFactory, and the name is built from the three codes,
    // e.g. "Caisse 01 123 4567".
    private fun Realm.createAmo(candidate: AmoCandidate): Amo {
        val amo = Amo().apply {
            id = uuidFactory()
            cabinetId = candidate.cabinetId
            name = "Caisse ${candidate.regimeCode} ${candidate.caisseCode} ${candidate.centreCode}"
            invoicePrintDisabled = false
            regimeCode = candidate.regimeCode
            caisseCode = candidate.caisseCode
            centreCode = candidate.centreCode
        }
        SyncModel.touch(amo)
        w0 {
            R0(amo)
        }
        return amo
    }

    private data class AmoCandidate(
        val cabinetId: String,
        val regimeCode: String,
        val caisseCode: String,
        val centreCode: String
    )
}
