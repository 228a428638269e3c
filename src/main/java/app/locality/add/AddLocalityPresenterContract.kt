/*
 * Contract for the add-locality presenter: the draft id plus the create-action trigger.
 */
package app.locality.add

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AddLocalityPresenterContract : ValueHolder<AddLocalityView> {
    fun onActionCreateLocalitySelected()
    var draftId: CabinetObjIdentifier
}
