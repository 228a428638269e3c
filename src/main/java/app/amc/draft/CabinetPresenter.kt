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
    fun requestAmcData()
    fun showAssuredIdentification(assuredIdentification: String)
    fun showDocumentTitle(value: String)
    fun showDocumentType(type: String)
    fun showPeriodLabel(period: String)
    fun enableActions()
    fun hideLoading()
    fun scrollToSectionTop(scrollTo: Boolean)
    fun showDownloadError()
    fun setAmcOpened(areOpened: Boolean)
    fun openScanner()
    fun clearSearch()
    /**
     * Takes a CharSequence rather than a String, so styled text can be passed as well as plain
     * text.
     */
    fun hideKeyboard()
    fun hideScanner()
    fun showNoDocuments()
    fun showSaveSuccess()
    fun showCurrentPeriod(current: Period)
    fun showEmptyView()
    fun showNetworkError()
    fun hideDocuments()
    fun dismiss()
    fun showAmcImportDialog(amc: CharSequence, isImportable: Boolean)
    fun setComplementaryHealthInsuranceTextField(value: String)
    fun revealComplementaryHealthInsurance(enabled: Boolean)
    fun hideComplementaryHealthInsurance()
    fun showTeletransmission(value: String)
    fun revealConventionType(enabled: Boolean)
    fun collapseConventionType()
    fun hideConventionType()
    fun collapseSecondaryCriteria()
    fun hideSecondaryCriteria()
    fun hideAssuredIdentification()
}
