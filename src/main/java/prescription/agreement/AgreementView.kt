/*
 * Lists the rendering callbacks the agreement presenter drives: text, dates, response, sent state,
 * dialogs, banner and loading. showDate receives a zero-based month read from Calendar.
 */
package prescription.agreement

import com.dornebex.albusair.scenes.prescription.edit.models.AgreementResponse

interface AgreementView {
    fun showDescription(description: String)
    fun showUpdated(hasBeenUpdated: Boolean)
    fun showNoSentDate()
    fun showResponse(response: AgreementResponse)
    fun showReadOnly()
    fun showSentDate(date: String)
    fun showSent()
    fun showNotSent()
    fun showLoading()
    fun showMissingSentDate()
    fun showNotSentDialog()
    fun showSentBanner()
    fun showEmptySentDate()
    fun showDate(day: Int, month: Int, year: Int)
}
