/*
 * Presenter contract for synchronizing before invoicing a patient identified by a
 * CabinetObjIdentifier, with cancel, skip and lifecycle calls.
 */
package app.synchronize

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SynchronizePresenter : ValueHolder<SynchronizeView> {
    fun synchronize()
    var patientId: CabinetObjIdentifier
    fun cancel()
    fun skip()
    fun start()
    fun stop()
}
