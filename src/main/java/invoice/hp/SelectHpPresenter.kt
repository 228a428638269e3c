/*
 * Declares the presenter contract for picking practitioners to invoice: callers set cabinetId,
 * data and callbackId, then drive start and stop, the selection toggles and confirm.
 */
package invoice.hp

import app.cardreader2.ValueHolder
import app.evmevan.Evmevan
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData

interface SelectHpPresenter : ValueHolder<SelectHpView> {
    var cabinetId: String
    var data: BridgeSelectPeriodAndModeFacturationData
    var callbackId: String
    fun start()
    fun stop()
    fun confirm()
    fun selectPractitioner(evmevan: Evmevan)
    fun toggleSelectAll()
}
