/*
 * On start, pushes the data to the view in ADR or non-ADR mode, then turns each user action into a
 * bridge call tagged with callbackId.
 */
package bridge.select

import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSelectAtInfoData
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.addNumber
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher

class BridgeSelectPresenterImpl(
    private val bridgeNavigator: PrescriptionBridge,
    private val dispatcher: CoroutineDispatcher,
) : BridgeSelectPresenter {

    /**
     * All three are lateinit, so each must be assigned before start or any click handler runs.
     */
    override lateinit var data: BridgeSelectAtInfoData
    override lateinit var callbackId: String
    override lateinit var view: BridgeSelectView

    override fun start() {
        // A null isAdr counts as non-ADR.
        if (data.isAdr == true) {
            view.showAdrMode()
        } else {
            view.showNonAdrMode()
        }

        view.showItems(data.items)
    }

    override fun stop() {
        // no-op
    }

    override fun onItemClicked(item: BridgeSelectAtInfoData.Item) {
        // indexOf returns the first equal item; an item that is not in the list gives -1, and then
        // nothing is sent.
        val index = data.items.indexOf(item).nullIf { it < 0 } ?: return
        bridgeNavigator.respond(callbackId, JsonObject().addNumber("index", index))
    }

    override fun onCancelClicked() {
        bridgeNavigator.openPatientList(callbackId)
    }

    override fun onConfirmClicked() {
        bridgeNavigator.reloadView(callbackId)
    }
}
