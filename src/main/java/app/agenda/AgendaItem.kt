package app.agenda

import app.rdv.agenda.RdvAgendaRow

/**
 * One line of the agenda list: a section header or an appointment row.
 */
sealed class AgendaItem {
    data class HeaderItem(val text: String) : AgendaItem()
    data class RowItem(val row: RdvAgendaRow) : AgendaItem()
}
