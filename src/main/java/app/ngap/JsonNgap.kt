/*
 * Holds a Gson JsonObject together with an agreementRequired flag.
 */
package app.ngap

import com.google.gson.JsonObject

data class JsonNgap(
    val json: JsonObject,
    val agreementRequired: Boolean
)
