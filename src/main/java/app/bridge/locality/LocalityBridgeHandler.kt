/*
 * Answers bridge PerformPost messages for a single locality URL by finding stored localities for
 * the session's cabinet, zip code and normalized name, or creating one when none match. handle
 * decodes the request with Gson, reads the name and zip from its params, runs findLocalities
 * inside realmExecutor, and maps each Locality to JSON through jsModelMapper. The results go to
 * the callback as a PerformPostResult whose payload holds them under "Data". The cabinet id is
 * read from the session on every use, so the query and any created row use the same cabinet.
 */
package app.bridge.locality

import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.utils.normalizeForSearch
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.realm.Realm
import java.util.UUID

class LocalityBridgeHandler(
    private val jsModelMapper: Transform<CabinetModel, JsonElement>,
    private val sessionHolder: BridgeSession,
    private val realmExecutor: RealmExecutor,
    private val uuidFactory: () -> String = { UUID.randomUUID().toString() }
) : MessageHandler {

    // Dates are written and parsed with this pattern, which carries no time zone.
    private val gsonInstance: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    private val supportedType = "PerformPost"

    private val supportedUrl = "Locality/GetDistinctLocalitiesFromNameOrCreateIt"

    override val name: String = supportedType

    // Returns false without calling the callback for any other URL. Otherwise it calls the
    // callback exactly once and returns true. Missing params become empty strings, which are used
    // unchanged in the query and in a created locality.
    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val request = gsonInstance.fromJson(data, PerformPostRequest::class.java)
        if (request.url != supportedUrl) {
            return false
        }

        val params = request.params as? JsonObject
        val name = params?.getAsJsonPrimitive("_localityName")?.asString.orEmpty()
        val zip = params?.getAsJsonPrimitive("_localityCp")?.asString.orEmpty()

        // Never empty: either the stored matches or a list holding only the newly created
        // locality.
        val matches = findLocalities(name, zip)
            .map { locality -> jsModelMapper.apply(locality) }

        val payload = JsonObject().apply {
            add("Data", JsonArray().apply {
                matches.forEach { add(it) }
            })
        }
        val result = PerformPostResult("OK", payload)
        val jsTree = gsonInstance.toJsonTree(result)
        callback(jsTree)
        return true
    }

    private fun findLocalities(name: String, zipCode: String): List<Locality> {
        // Rows are detached with copyFromRealm so they stay readable after the executor's Realm
        // work ends. nullIfEmptyList turns an empty result into null, which is what sends control
        // to the create branch.
        return realmExecutor.execute { realm ->
            val existing = realm.queryOfType(Locality::class)
                .whereStringEqualToCased(Locality::cabinetId, currentCabinetId())
                .whereStringEqualToCased(Locality::zipCode, zipCode)
                .whereStringEqualToCased(Locality::normalizedName, name.normalizeForSearch())
                .findAll()
                .map { realm.copyFromRealm(it) }
                .nullIfEmptyList()

            // No stored match: create the locality and return it alone.
            existing ?: listOf(realm.createLocality(name, zipCode))
        }
    }

    private fun Realm.createLocality(name: String, zipCode: String): Locality {
        val locality = Locality().apply {
            id = uuidFactory()
            cabinetId = currentCabinetId()
            this.name = name
            this.zipCode = zipCode
        }
        SyncModel.touch(locality)
        w0 { R0(locality) }
        return locality
    }

    // Empty string when the session has no prescriptionId or its cabinetId is null.
    private fun currentCabinetId(): String =
        sessionHolder.prescriptionId?.cabinetId.orEmpty()
}
