/*
 * Declares the display operations the care-type presenter calls on its screen. Show methods take
 * text already formatted by the presenter, and set methods taking a Date receive values parsed in
 * the presenter's change handlers. Hide methods remove either a single field or, for the
 * privacy-accident and pregnancy entries, a whole section, letting start turn sections on or off
 * by risk type.
 */
package app.prescription.edit

import java.util.Date

interface CareTypeEditView {
    fun setReadOnly()

    fun showPrivacyAccidentDate(date: String)
    fun hidePrivacyAccidentDate()
    fun hidePrivacyAccidentSection()
    fun setPrivacyAccidentDate(date: Date)

    fun showWorkAccidentDate(date: String)
    fun hideWorkAccidentDate()
    fun showNoWorkAccidentDate()
    fun setWorkAccidentDate(date: Date)

    fun setWorkAccidentCode(code: String)
    fun hideWorkAccidentCode()
    fun setWorkAccidentSheet(hasSheet: Boolean)
    fun hideWorkAccidentSheet()

    fun showWorkAccidentNumber(number: String)
    fun hideWorkAccidentNumber()

    fun setCoveredByShipOwner(covered: Boolean)
    fun notifyCoverageChanged()
    fun hideCoveredByShipOwner()

    fun showPregnancyPresumedDate(date: String)
    fun hidePregnancySection()
    fun hidePregnancyDate()
    fun setPregnancyPresumedDate(date: Date)

    fun showSpecificityLabel(specificity: String)
    fun hideSpecificity()
    /**
     * current is null when the stored disease specificity key matches no entry; options holds only
     * the labels valid for the current risk type.
     */
    fun showDiseaseSpecificityOptions(current: String?, options: List<String>)

    fun showRiskTypeLabel(type: String)
    fun hideRiskTypeLabel()

    /**
     * Receives the raw smgAmount, with no formatting applied by the presenter.
     */
    fun showSmgAmount(amount: Double)
    fun hideSmgAmount()
}
