package cabinet.timeline2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Works on a PrescriptionListView held through ValueHolder. setCabinetId gives the cabinet the
 * list belongs to.
 */
interface PrescriptionListPresenter : ValueHolder<PrescriptionListView> {
    fun removeItemAt(position: Int)
    fun selectItemAt(position: Int)
    fun openItem(itemId: CabinetObjIdentifier)
    fun search(search: String)
    fun refresh()
    fun setCabinetId(cabinetId: String)
    fun start()
    fun stop()
}
