/*
 * Callbacks the care form presenter uses to show loaded values, save results, loading state and
 * the validation warnings.
 */
package minodor

import res.R
import timeline.settings.DefinitionChange

interface SolsaBexFormView {
    /**
     * Subtitle defaults to an empty string resource.
     */
    fun displayTitles(title: String, subtitle: Int = R.string.empty)
    fun showName(name: String)
    fun showInitials(initials: String)
    fun setHidden(isHidden: Boolean)
    fun showSaveResult(result: DefinitionChange)
    fun showMissingInitials()
    fun hideLoading()
    fun showDeleteWarning()
    fun showMissingValue()
    fun showCustomCareHideWarning()
    fun showDefaultCareHideWarning()
    fun showDefaultCareEditWarning()
}
