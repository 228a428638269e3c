/*
 * Contract for a presenter that saves the locality draft named by draftId.
 */
package locality.edit

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface EditLocalityPresenter :
    ValueHolder<EditLocalityView> {
    fun start()
    fun stop()
    var draftId: CabinetObjIdentifier
    fun save()
}
