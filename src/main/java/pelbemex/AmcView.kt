/*
 * Declares the view side for Amc data: rows with an optional selected row, update status and the
 * chosen choice.
 */
package pelbemex

import app.prescription.amc.AmcRow
import com.dornebex.albusair.scenes.prescription.edit.models.AmcChoice

interface AmcView {
    fun showUpdateStatus(hasBeenUpdated: Boolean)
    fun hideRows()
    fun showRows(
        rows: List<AmcRow>,
        selection: AmcRow?
    )
    fun showChoiceSelected(choice: AmcChoice)
}
