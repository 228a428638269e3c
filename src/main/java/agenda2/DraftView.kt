/*
 * Display operations for the draft screen: loading and progress indicators, error and empty
 * states, row lists with an optional focused position, a discard prompt, draft opening and
 * dismissal.
 */
package agenda2

import app.soltelor.RdvRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface DraftView {
    fun showLoading()
    fun showProgress()
    fun hideProgress()
    fun showError()
    fun showRows(rows: List<RdvRow>)
    fun showRowsAtPosition(rows: List<RdvRow>, focusedPosition: Int?)
    fun hideList()
    fun showEmptyState()
    fun showDiscardPrompt()
    fun showDraft(draftId: CabinetObjIdentifier)
    fun dismiss()
}
