/*
 * Contract for the to-do filter screen's presenter. The view it drives comes through ValueHolder,
 * and start begins the loading.
 */
package selectfilter

import app.cardreader2.ValueHolder
import app.order.SortOrder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface TodoFilterPresenter : ValueHolder<TodoFilterView> {
    fun changeOrder(orderType: SortOrder)
    fun search(search: String?)
    fun save()
    fun selectHpExecutes(hpExecuteIds: Set<CabinetObjIdentifier>)
    fun start()
}
