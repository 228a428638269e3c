/*
 * Declares the display operations for a screen's AMC, rights-period, teletransmission,
 * convention-type and complementary-insurance sections. These cover showing or hiding views,
 * collapsing or revealing sections, scrolling, opening pickers and the scanner, and reporting a
 * sent request or a network error. CabinetView extends ValueHolder with this interface as its type
 * argument, so this is the type that view holds.
 */
package app.amc.draft

import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.scenes.common.models.Period

interface CabinetPresenter {
    fun showDescription()
    fun scrollToAmc(scrollTo: Boolean)
    fun hideEmptyView()
    fun showMembershipNumber(membershipNumber: String)
    fun showPreciseAmc(count: Int)
    fun showSecondaryCriteria(value: String)
    fun scrollToDocuments(scrollTo: Boolean)
    fun showForm()
    fun expandRightsOpenedPeriod()
    fun showAmcManagementType(type: AmcManagementType)
    fun refreshAmcStatus()
    fun showRequestSent()
    fun hideTeletransmission()
    fun hideForm()
    fun showAssuredIdentification(assuredIdentification: String)
    fun showConventionType(value: String)
    fun setDescription(type: String)
    fun showPeriodLabel(period: String)
    fun openAmcPicker()
    fun collapseComplementaryHealthInsurance()
    fun scrollToSectionTop(scrollTo: Boolean)
    fun collapseRightsOpenedPeriod()
    fun setAmcOpened(areOpened: Boolean)
    fun collapseTeletransmission()
    fun hideMembershipNumber()
    fun showAmcViews()
    fun openScanner()
    fun showNoCriteria()
    fun hideAmcViews()
    /**
     * Receives the currently chosen period, unlike the parameterless pickRightsPeriod on
     * CabinetView.
     */
    fun pickRightsPeriod(current: Period)
    fun showEmptyView()
    fun hideDescription()
    fun showNetworkError()
    fun dismiss()
    /**
     * Takes a CharSequence, so styled text can be passed along with the isImportable flag.
     */
    fun showAmcName(amc: CharSequence, isImportable: Boolean)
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
