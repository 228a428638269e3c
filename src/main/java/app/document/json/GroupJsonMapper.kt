/*
 * Builds one nested JSON object from a ReaderData record, with group 101 as the root and every
 * group converted by the injected group mapper. Groups 102, 103 and 110 hang directly off the
 * root. Each 104 group carries its own 105 to 111 groups, looked up by that 104 group's index.
 */
package app.document.json

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.dornebex.albusair.utils.onEachWithIndex
import com.dornebex.albusair.utils.toJsonArray
import com.google.gson.JsonObject

class GroupJsonMapper(
    private val groupToJsonMapper: Transform<ReaderData.Group, JsonObject>
) : Transform<ReaderData, JsonObject?> {
    override fun apply(arg: ReaderData): JsonObject? {
        // With no 101 group, or when it maps to null, the whole result is null and no other group
        // is read.
        val dataH = arg.findGroup(101) ?: return null
        val result = groupToJsonMapper.apply(dataH) ?: return null

        // Gson stores a null value as JSON null, so the G102 and G103 keys are present even when
        // their groups are absent.
        result.add("G102", arg.findGroup(102)?.let { groupToJsonMapper.apply(it) })
        result.add("G103", arg.findGroup(103)?.let { groupToJsonMapper.apply(it) })

        val gps104 = arg.groupsById(104)
        // The index i ties each 104 entry to its own siblings: for the second 104 group,
        // siblingGroups is asked for index 1 under 104.
        result.add(
            "G104", gps104.map { groupToJsonMapper.apply(it) }.onEachWithIndex { i, g104 ->
                g104.add("G105", arg.siblingGroups(105, 104, i).map { groupToJsonMapper.apply(it) }.toJsonArray())
                g104.add("G106", arg.siblingGroups(106, 104, i).map { groupToJsonMapper.apply(it) }.toJsonArray())

                // Only the first 107 sibling is kept. Its 108 siblings are nested inside it, so
                // with no 107 group the 108 groups are dropped and G107 becomes null.
                val g107 = arg.siblingGroups(107, 104, i).firstOrNull()?.let { groupToJsonMapper.apply(it) }
                g107?.add("G108", arg.siblingGroups(108, 104, i).map { groupToJsonMapper.apply(it) }.toJsonArray())
                g104.add("G107", g107)

                val g109 = arg.siblingGroups(109, 104, i).firstOrNull()?.let { groupToJsonMapper.apply(it) }
                g104.add("G109", g109)

                val g111 = arg.siblingGroups(111, 104, i).firstOrNull()?.let { groupToJsonMapper.apply(it) }
                g104.add("G111", g111)
            }.toJsonArray()
        )

        val g110: JsonObject? = arg.findGroup(110)?.let { groupToJsonMapper.apply(it) }
        result.add("G110", g110)

        return result
    }
}
