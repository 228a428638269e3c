/*
 * Flattens reader data into a section entry for each group, followed by one row entry for each of
 * the group's fields. Group and field counters run across the whole flatMap, while the in-group
 * index restarts for each group. The resolver gets each row's description from the group id and
 * the field's 1-based position in the group.
 */
package r4

import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry.RowLogEntry
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry.SectionLogEntry
import app.mapping.api.Transform
import app.ble.api.ReaderData

class FieldGroupLogMapper(
    private val fieldDescriptionResolver: Transform<Pair<Int, Int>, String>
) : Transform<ReaderData, List<LogEntry>> {

    override fun apply(arg: ReaderData): List<LogEntry> {
        var groupNumber = 0
        var fieldNumber = 0
        return arg.groups
            .flatMap { group ->
                groupNumber++
                var fieldInGroup = 0
                buildList {
                    add(SectionLogEntry("Groupe ${group.id} - n° $groupNumber"))
                    group.fields.forEach { field ->
                        fieldNumber++
                        val label = fieldNumber.toString() + "." + (fieldInGroup + 1).toString().padStart(3, '0')
                        fieldInGroup++
                        val value = when (field) {
                            is ByteArray -> field.joinToString(separator = "")
                            is Byte -> field.toString()
                            else -> "\"$field\""
                        }
                        add(
                            RowLogEntry(
                                label = label,
                                text = value,
                                description = fieldDescriptionResolver.apply(group.id to fieldInGroup),
                                rawValue = field
                            )
                        )
                    }
                }
            }
    }
}
