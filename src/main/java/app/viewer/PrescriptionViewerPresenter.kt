/*
 * Declares a presenter that holds an optional identifier, is started and stopped, and handles a
 * send click.
 */
package app.viewer

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.cardreader2.ValueHolder

interface PrescriptionViewerPresenter : ValueHolder<PrescriptionViewerView> {
    var identifier: CabinetObjIdentifier?
    fun start()
    fun stop()
    fun onSendClick()
}
