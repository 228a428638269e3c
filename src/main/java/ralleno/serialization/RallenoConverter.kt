/*
 * Builds RallenoData from a pair of JSON objects. The first is kept as raw data. The second is
 * parsed into the Ralleno info and its beneficiaries, and it is changed in place first, so any
 * caller holding it also sees the added ids.
 */
package ralleno.serialization

import app.mapping.api.Transform
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.utils.getStringOrNull
import com.google.gson.Gson
import com.google.gson.JsonObject
import ralleno.RallenoData
import java.util.UUID

class RallenoConverter(
    private val gson: Gson,
    ) : Transform<Pair<JsonObject, JsonObject>, RallenoData> {

    override fun apply(input: Pair<JsonObject, JsonObject>): RallenoData {
        val rallenoInfo = gson.fromJson(input.second, Ralleno::class.java)
        // Appends the key padded to two digits; for example, number "1234" with key 7 gives
        // "123407".
        val beneficiaryNumber = rallenoInfo.socialSecurityNumber + rallenoInfo.socialSecurityNumberKey.toString().padStart(2, '0')
        // Entries that aren't JSON objects are skipped here and left out of the beneficiaries
        // list, though they stay in the stored JSON.
        val beneficiaries = input.second
            .getAsJsonArray("RallenoBeneficiaries")
            .mapNotNull { it as? JsonObject }
        beneficiaries.forEach {
            // Beneficiaries with a missing or empty "Id" get a random UUID before deserialization.
            // These objects belong to input.second, so rallenoData carries the generated IDs
            // too.
            it.takeIf { it.getStringOrNull("Id").isNullOrEmpty() }.apply {
                this?.addProperty("Id",  UUID.randomUUID().toString())
            }
        }
        // Beneficiaries are parsed only after the id step, so each one carries a non-empty Id.
        return RallenoData(
            rawData = input.first,
            rallenoData = input.second,
            ssn = beneficiaryNumber,
            beneficiaries = beneficiaries.map { gson.fromJson(it, RallenoBeneficiary::class.java) },
        )
    }
}
