/*
 * Closed set of constant-history rows: either a dated item holding value, observation and
 * importance flag, or a labelled section row.
 */
package constant.history

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

sealed class ConstantHistoryRow {
    data class ConstantHistoryItemRow(
        val itemId: CabinetObjIdentifier,
        val date: String,
        val dateTime: Date,
        val value: String,
        val observation: String,
        val isImportant: Boolean
    ) : ConstantHistoryRow()

    data class SectionRow(
        val label: String
    ) : ConstantHistoryRow()
}
