/*
 * Declares what the presenter drives on screen: loading, row, empty and no-result states, filter
 * highlighting, the cabinet picker, and navigation to a prescriber or to the add screen.
 */
package app.prescriber.list

import app.prescriber4.PrescriberFilter
import app.prescriber4.PrescriberListItem
import com.dornebex.albusair.scenes.common.models.DisplayableItem

interface MelvevanView {
    fun showLoading()
    fun showRows(rows: List<PrescriberListItem>, withAddCell: Boolean)
    fun showNoMelvevan()
    fun showEmptyMessage()
    fun openPrescriber(prescriber: PrescriberListItem.PrescriberRowCell)
    fun setFilterSelection(selection: PrescriberFilter)
    fun setHighlighted(isHighlighted: Boolean)
    fun showCabinetPicker(cabinets: List<DisplayableItem>)
    fun openAddPrescriber(cabinetId: String, hadSsiadOnly: Boolean)
}
