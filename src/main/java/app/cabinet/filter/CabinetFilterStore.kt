/*
 * Declares the storage for a cabinet screen's filter choices: selected HP execute ids, zone ids,
 * cabinet ids, inactive cabinet ids, filter type and sort order, plus text summaries built from
 * them. Callers save each choice separately and read it back through the matching getter.
 */
package app.cabinet.filter

import android.text.SpannableStringBuilder
import app.agenda.filter2.AgendaFilterType
import app.order.SortOrder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CabinetFilterStore {
    fun saveHpExecuteIds(hpExecuteIds: Set<CabinetObjIdentifier>)
    fun saveFilter(filter: AgendaFilterType)
    fun buildZoneSummary(): SpannableStringBuilder
    fun countSelected(): Int
    fun buildHpSummary(): SpannableStringBuilder
    fun saveOrderType(orderType: SortOrder)
    fun saveInactiveCabinetIds(cabinetIds: Set<String>)
    fun saveCabinetIds(cabinetIds: Set<String>)
    fun saveZoneIds(zoneIds: Set<CabinetObjIdentifier>)
    fun getInactiveCabinetIds(): Set<String>
    fun getAllObjIds(): Set<CabinetObjIdentifier>
    fun getZoneObjIds(): Set<CabinetObjIdentifier>
    fun getFilter(): AgendaFilterType
    fun getHpObjIds(): Set<CabinetObjIdentifier>
    fun getOrderType(): SortOrder
    fun getCabinetIds(): Set<String>
}
