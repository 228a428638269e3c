/*
 * Presenter contract holding an AddRdvView, given a draft id, then handling the create action.
 */
package app.rdv.add

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AddRdvPresenter : ValueHolder<AddRdvView> {

    fun setDraftId(identifier: CabinetObjIdentifier)

    fun onActionCreateRdvSelected()

}
