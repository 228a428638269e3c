package agenda2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Presenter contract for the draft screen, bound to a [DraftView].
 */
interface DraftPresenter : ValueHolder<DraftView> {

    fun start()
    fun stop()

    fun onAddRequested()
    fun onCancelRequested()
    /**
     * Takes the cabinet object identifier of the draft to open.
     */
    fun openDraft(draftId: CabinetObjIdentifier)
    fun refreshDraft()
}
