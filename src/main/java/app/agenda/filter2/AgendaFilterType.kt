/*
 * Two agenda filter kinds, each with an integer and a label resource.
 */
package app.agenda.filter2

enum class AgendaFilterType(private val rawValue: Int, val labelResId: Int) {
    HP(0, app.ids.ResourceIds.HP_FILTER_LABEL),
    ZONE(1, app.ids.ResourceIds.ZONE_FILTER_LABEL);
}
