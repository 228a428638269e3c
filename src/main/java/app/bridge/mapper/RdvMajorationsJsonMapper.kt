/*
 * Builds a JSON object with six members, each holding one list of the request serialized as a tree
 * by the injected Gson.
 */
package app.bridge.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.bridge.models.RdvMajorationsRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Produces a JSON tree from a RdvMajorationsRequest
 */
class RdvMajorationsJsonMapper(
    private val gson: Gson
) : Transform<RdvMajorationsRequest, JsonElement> {
    override fun apply(arg: RdvMajorationsRequest): JsonElement = JsonObject().apply {
        // Keys come from property references, so renaming a property of RdvMajorationsRequest also
        // renames its JSON member.
        add(arg::rdvs.name, gson.toJsonTree(arg.rdvs))
        add(arg::rdvTreatmentCares.name, gson.toJsonTree(arg.rdvTreatmentCares))
        add(arg::treatmentCares.name, gson.toJsonTree(arg.treatmentCares))
        add(arg::treatments.name, gson.toJsonTree(arg.treatments))
        add(arg::ngapRules.name, gson.toJsonTree(arg.ngapRules))
        add(arg::ngaps.name, gson.toJsonTree(arg.ngaps))
    }
}
