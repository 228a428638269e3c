/*
 * Builds a JSON object with one entry per group 150, 151, 152, 160, 161 and 162 in the reader
 * data, each rendered by the injected group mapper and keyed G plus its id.
 */
package app.mapping3

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.dornebex.albusair.utils.addIfNotJsonNull
import com.google.gson.JsonObject

class ExtendedGroupsJsonMapper(private val groupToJsonMapper: Transform<ReaderData.Group, JsonObject?>) : Transform<ReaderData, JsonObject> {
    override fun apply(arg: ReaderData): JsonObject {
        val node = JsonObject()

        // The safe call skips the mapper when findGroup returns null, so a missing group hands
        // null to addIfNotJsonNull.
        node.addIfNotJsonNull("G150", arg.findGroup(150)?.let(groupToJsonMapper::apply))
        node.addIfNotJsonNull("G151", arg.findGroup(151)?.let(groupToJsonMapper::apply))
        node.addIfNotJsonNull("G152", arg.findGroup(152)?.let(groupToJsonMapper::apply))
        node.addIfNotJsonNull("G160", arg.findGroup(160)?.let(groupToJsonMapper::apply))
        node.addIfNotJsonNull("G161", arg.findGroup(161)?.let(groupToJsonMapper::apply))
        node.addIfNotJsonNull("G162", arg.findGroup(162)?.let(groupToJsonMapper::apply))

        return node
    }
}
