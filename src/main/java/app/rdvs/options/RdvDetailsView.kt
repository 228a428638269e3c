/*
 * Callbacks the presenter invokes after its permission checks. The options overlay implements
 * them.
 */
package app.rdvs.options

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface RdvDetailsView {
    fun showDeleteButton()
    fun deleteRdv()
    fun openDraftEditor(draftId: CabinetObjIdentifier)
    fun showNotAllowed()
}
