/*
 * Declares the presenter behind the constant history screen. It receives the view, constant and
 * patient identifier; start loads rows, refresh reloads them, stop cancels work, and onItemClick
 * handles item taps.
 */
package app.timeline.constanthistory

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import constant.history.ConstantHistoryRow
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant

/**
 * @see ConstantHistoryFragment
 */
interface ConstantHistoryPresenter : ValueHolder<ConstantHistoryView> {
    fun setConstant(constant: AvailableConstant)
    fun setIdentifier(identifier: CabinetObjIdentifier)

    fun refresh()
    fun onItemClick(row: ConstantHistoryRow.ConstantHistoryItemRow)

    fun start()
    fun stop()
}
