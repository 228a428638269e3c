package cabinet.timeline2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Works on a PrescriptionListView held through ValueHolder. cabinetId is the cabinet the
 * list belongs to.
 */
interface PrescriptionListPresenter : ValueHolder<PrescriptionListView> {
    fun removeItemAt(position: Int)
    fun selectItemAt(position: Int)
    fun openItem(itemId: CabinetObjIdentifier)
    fun search(search: String?)
    fun refresh()
    var cabinetId: String
    fun start()
    fun stop()
}
