package app.agenda3

import app.agenda.AgendaItem
import app.data2.UserContext
import app.rdv.agenda.RdvAgendaRow

/**
 * Lays out the day's rows for the agenda list. A user of several cabinets gets each cabinet's rows
 * under a header with the cabinet name; with one cabinet there are no headers.
 */
class AgendaRowMapper(private val userContext: UserContext) {

    fun map(rows: List<RdvAgendaRow>): List<AgendaItem> {
        val cabinetNames = userContext.cabinets.associate { it.id to it.name }
        if (cabinetNames.size < 2) return rows.map { AgendaItem.RowItem(it) }
        return rows.groupBy { it.identifier.cabinetId }.flatMap { (cabinetId, cabinetRows) ->
            listOf(AgendaItem.HeaderItem(cabinetNames[cabinetId].orEmpty())) +
                cabinetRows.map { AgendaItem.RowItem(it) }
        }
    }
}
