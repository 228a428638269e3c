/*
 * Maps ReaderData to JSON with group 1 as the root object and every group with id 2 added to it
 * under G2 as an array.
 */
package app.document.json

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.dornebex.albusair.utils.toJsonArray
import com.google.gson.JsonObject

class LeafGroupJsonMapper(
    private val groupToJsonMapper: Transform<ReaderData.Group, JsonObject>
) : Transform<ReaderData, JsonObject?> {
    override fun apply(arg: ReaderData): JsonObject? {
        // A missing group 1, or one that maps to null, yields null, and the G2 groups are then not
        // read.
        val dataG = arg.findGroup(1) ?: return null
        return groupToJsonMapper.apply(dataG)?.also {
            val g2 = arg.groupsById(2)
            it.add("G2", g2.map { gps -> groupToJsonMapper.apply(gps) }.toJsonArray())
        }
    }
}
