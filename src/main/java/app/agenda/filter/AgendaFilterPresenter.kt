/*
 * Presenter contract for the agenda filter screen: callers set the filter type, search text, Hp
 * execute ids, zones and cabinet availability, start loads rows, and onSaveClick stores the
 * selection.
 */
package app.agenda.filter

import app.agenda.filter2.AgendaFilterType
import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AgendaFilterPresenter : ValueHolder<AgendaFilterView> {
    fun setFilter(filter: AgendaFilterType)

    fun onSearchChanged(search: String?)

    fun start()

    fun onSaveClick()

    fun setHpExecuteIds(hpExecuteIds: Set<CabinetObjIdentifier>)

    fun selectZones(zoneIds: Set<CabinetObjIdentifier>)

    fun updateCabinetAvailability(
        unaffectedCabinetIds: Set<String>,
        inactiveCabinetsIds: Set<String>
    )
}
