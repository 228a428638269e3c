/*
 * Presenter contract for editing a draft's AMC, holding the view and draft id plus start/stop
 * lifecycle calls.
 */
package Hd

import amcedit.AmcEditView
import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AmcEditPresenter : ValueHolder<AmcEditView> {
    var draftId: CabinetObjIdentifier
    fun onAmeTypeReset()
    fun onValidateClick()
    fun start()
    fun stop()
}
