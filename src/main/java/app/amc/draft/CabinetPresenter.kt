package app.amc.draft

import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.scenes.common.models.Period

/**
 * Operations on the cabinet screen. Every method returns Unit, so results go back through other
 * calls rather than return values.
 */
interface CabinetPresenter {
    fun showCabinetMenu()
    fun scrollToAmc(scrollTo: Boolean)
    fun showAmcList()
    fun showMembershipNumber(membershipNumber: String)
    fun showDocumentCount(count: Int)
    fun showTitle(value: String)
    fun scrollToDocuments(scrollTo: Boolean)
    fun showDocumentsList()
    fun dismissDialog()
    fun showAmcManagementType(type: AmcManagementType)
    fun showConfirmation()
    fun showRequestSent()
    fun clearDocuments()
    fun refreshCabinet()
    fun requestAmcData()
    fun showAddDocument()
    fun showPatientDetails()
    fun showAssuredIdentification(assuredIdentification: String)
    fun showDocumentTitle(value: String)
    fun showDocumentType(type: String)
    fun hideAmcDetails()
    fun showPeriodLabel(period: String)
    fun enableActions()
    fun hideLoading()
    fun scrollToSectionTop(scrollTo: Boolean)
    fun showDownloadError()
    fun setAmcOpened(areOpened: Boolean)
    fun scrollToMembershipNumber(scrollTo: Boolean)
    fun openScanner()
    fun finishScreen()
    fun showAmcNumber(value: String)
    fun showDocumentsError()
    fun clearSearch()
    /**
     * Takes a CharSequence rather than a String, so styled text can be passed as well as plain
     * text.
     */
    fun showAmcDialog(amc: CharSequence, requireImport: Boolean)
    fun hideKeyboard()
    fun showAmcError()
    fun hideScanner()
    fun scrollToPeriod(scrollTo: Boolean)
    fun showNoDocuments()
    fun showSaveSuccess()
    fun showSaveError()
    fun showDocumentDate(value: String)
    fun showRetryButton()
    fun showLoading()
    fun showCurrentPeriod(current: Period)
}
