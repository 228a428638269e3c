/*
 * Query parameters for agenda filtering, with the filter defaulting to HP.
 */
package app.cabinet.query

import app.agenda.filter2.AgendaFilterType

data class AgendaFilterQuery(
    val search: String? = null,
    val filter: AgendaFilterType? = AgendaFilterType.HP,
)
