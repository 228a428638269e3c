/*
 * Presenter contract for saving a prescriber draft, with an explicitly forced save variant.
 */
package app.prescriber.add

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AddPrescriberPresenter : ValueHolder<AddPrescriberView> {
    fun showDraftIdInvalid()
    fun setDraftId(draftId: CabinetObjIdentifier)
    fun save()
}
