package amcedit

import com.dornebex.albusair.scenes.common.amc.models.AmcData

/**
 * Screen that edits the AMC of a draft: shows the result of each validation the presenter runs.
 */
interface AmcEditView {
    fun showConnectionError()
    fun showDiscardDialog()
    fun showNetworkError()
    fun showLoadError()
    fun showSaveFailed()
    fun showUnknownError()
    fun showSaveError()
    fun finishWithResult(data: AmcData)
    fun showPermissionError()
}
