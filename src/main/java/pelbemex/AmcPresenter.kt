/*
 * Declares a presenter contract for Amc data that extends ValueHolder of AmcView. Its methods take
 * Amc data, choices, bridge data, errors, refreshing and empty states, open an Amc by identifier,
 * and start and stop its work.
 */
package pelbemex

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.prescription.edit.models.AmcChoice
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmcData

interface AmcPresenter : ValueHolder<AmcView> {
    fun showAmcData(data: AmcData, choice: AmcChoice)
    fun showChoice(choice: AmcChoice)
    fun setRefreshing(refreshing: Boolean)
    fun openAmc(amc: CabinetObjIdentifier)
    fun showError(label: String)
    fun dismiss()
    fun showEmpty()
    val objIdentifier: CabinetObjIdentifier
    fun showBridgeAmc(data: BridgeAmcData)
    fun confirmChoice(choice: AmcChoice)
    fun start()
    fun stop()
}
