package sync2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * The presenter reads weltaRiaId in every call except stop.
 */
interface SynchronizeWeltaRiaContract : ValueHolder<SynchronizeWeltaRiaView> {
    var weltaRiaId: CabinetObjIdentifier
    fun refresh()
    fun start()
    fun stop()
    fun onCancelClick()
}
