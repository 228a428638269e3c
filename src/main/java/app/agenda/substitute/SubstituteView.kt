/*
 * A presenter contract: start loads rows, stop cancels loading, addSelection records a pick and
 * saveSelections commits the picks.
 */
package app.agenda.substitute

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SubstituteView : ValueHolder<SubstituteListView> {
    fun start()
    fun stop()
    fun addSelection(hpExecuteId: CabinetObjIdentifier)
    fun saveSelections()
}
