package amc

import com.dornebex.albusair.scenes.common.amc.models.AmcData

/** The AMC form screen as its presenter drives it: one error display per failure kind, or the finished data. */
interface AmcView {
    fun showRightsError()
    fun showNetworkError()
    fun showValidationError()
    fun showRetryError()
    fun showDeleteError()
    fun showSaveError()
    fun finishWithResult(amcData: AmcData)
}
