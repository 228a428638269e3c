/*
 * Turns a JSON object into log entries by walking it recursively. Keys starting with "G" open
 * groups, and keys starting with "P" inside a group become rows. Rows are collected under each
 * group title in a shared GroupedRows map, whose insertion order gives the output: each title as a
 * section entry, followed by its rows. A root that is not an object gives an empty list.
 */
package r4

import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry.RowLogEntry
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.mapping.api.Transform

class JsonLogMapper(
    private val fieldDescriptionResolver: Transform<Pair<Int, Int>, String>,
    private val hexToBytesMapper: Transform<String, ByteArray>
) : Transform<JsonElement, List<LogEntry>> {

    override fun apply(arg: JsonElement): List<LogEntry> {
        val root = arg as? JsonObject ?: return emptyList()
        val state = GroupedRows()
        appendRows(state, root)
        return state.groups.flatMap { (title, entries) ->
            listOf(LogEntry.SectionLogEntry(title)) + entries
        }
    }

    private fun appendRows(
        state: GroupedRows,
        data: JsonObject,
        group: Pair<String, Int>? = null
    ) {
        var number = 0

        // At the root, group is null, so "P" keys there give no rows and nothing is stored, though
        // number still counts them.
        val rows = data.keySet()
            .filter { it.startsWith("P") }
            .toList()
            .mapNotNull { key ->
                number++
                group?.let { currentGroup ->
                    val rowNumber = number + state.groups.values.flatten().size
                    val numberColumn = number.toString().padStart(3, '0')

                    // Values tagged "@data:" hold hex text that is shown as the decoded bytes
                    val displayBytes = data[key].toString().let {
                        if (it.startsWith("\"@data:"))
                            // toString keeps the JSON quotes, so the opening quote and the
                            // "@data:" tag (7 characters) are cut from the front and the closing
                            // quote from the end before decoding. Untagged strings keep their
                            // quotes.
                            it.substring(7, it.length - 1).let(hexToBytesMapper::apply)
                                .joinToString(separator = "", transform = PrintableCharFormatter::formatPrintable)
                        else it
                    }

                    RowLogEntry(
                        label = "$rowNumber.$numberColumn",
                        text = displayBytes,
                        description = fieldDescriptionResolver.apply(currentGroup.second to number),
                        rawValue = displayBytes
                    )
                }
            }
        // A group's rows are stored before its nested groups are visited, so a parent's section
        // comes before its children's; storing under a title already present replaces the earlier
        // rows.
        if (group != null) state.groups[group.first] = rows

        data.keySet()
            .filter { it.startsWith("G") }
            .toList()
            .forEach { key ->
                val numb = key.substring(1)
                val groupId = numb.toIntOrNull() ?: -1
                val value = data[key]
                // Titles number groups from the map size read here, and array elements add their
                // index; with three groups stored, an array of objects gives n° 4, 5, 6.
                val currentGroupSize = state.groups.size

                when (value) {
                    is JsonObject -> appendRows(
                        state, value,
                        "Groupe $numb - n° ${currentGroupSize + 1}" to groupId
                    )

                    is JsonArray -> value.forEachIndexed { index, element ->
                        if (element is JsonObject) appendRows(
                            state, element,
                            "Groupe $numb - n° ${currentGroupSize + index + 1}" to groupId
                        )
                    }

                    else -> {}
                }
            }
    }

    private class GroupedRows {
        val groups = mutableMapOf<String, List<RowLogEntry>>()
    }
}
