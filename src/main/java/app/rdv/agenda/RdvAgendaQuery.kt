/*
 * Asks for agenda entries between two dates, flagging whether a sync is wanted.
 */
package app.rdv.agenda

import java.util.Date

data class RdvAgendaQuery(val from: Date, val to: Date, val shouldSync: Boolean)
