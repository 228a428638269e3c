/*
 * Declares the screen operations the presenter drives: revealing field groups, marking each
 * validated field valid or invalid, reporting the lookup outcome as a found label, no match or a
 * count, and editing or labelling the period.
 */
package amc.fragment

import com.dornebex.albusair.scenes.common.models.Period

interface AmcFinalStepView {
    fun showCabinetOptions()
    fun showPrescriptionFields()
    fun showNameAdditionFields()
    fun showExtraInfoFields()
    fun showCodeValid()
    fun showCodeInvalid()
    fun showAmcCodeValid()
    fun showAmcCodeInvalid()
    fun showConventionTypeValid()
    fun showConventionTypeInvalid()
    fun showSecondaryEndPointValid()
    fun showSecondaryEndPointInvalid()
    /**
     * requireImport is passed through unchanged from the lookup result.
     */
    fun showAmcFound(amc: CharSequence, requireImport: Boolean)
    fun showNoAmcFound()
    fun showItemsCount(count: Int)
    fun showPeriodEditor(current: Period)
    fun showPeriodLabel(period: String)
    fun showNoPeriod()
    fun showAreaOpened()
    fun hideOptionalFields()
    fun showSeparateManagementOptions()
    fun showIntegratedManagement()
    fun showSeparateManagement()
    fun showRightsSupport()
    fun showValidationHint()
}
