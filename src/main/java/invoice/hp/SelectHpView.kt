/*
 * Declares what the practitioner-selection presenter drives on screen: the cabinet name, the
 * practitioner list, the current selection with its none, some or all state, an empty-selection
 * error, and closing.
 */
package invoice.hp

import app.evmevan.Evmevan
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData

interface SelectHpView {
    fun setCabinetName(name: String)
    fun showPractitioners(sylenex: List<Evmevan>)
    fun showSelection(selection: List<CabinetObjIdentifier>, data: BridgeSelectPeriodAndModeFacturationData)
    fun showNoneSelected()
    fun showSomeSelected()
    fun showAllSelected()
    fun showEmptySelectionError()
    fun close()
}
