/*
 * Contract for the care form presenter: the caller assigns view and data, then forwards clicks and
 * confirmations between start and stop.
 */
package minodor

import app.cardreader2.ValueHolder
import timeline.settings.CareVisibility
import timeline.settings.SolsaBexFormData

interface SolsaBexFormPresenterContract: ValueHolder<SolsaBexFormView> {
    var data: SolsaBexFormData
    fun onSaveClicked()
    fun onConfirmDelete()
    fun onConfirmSave(action: CareVisibility)
    fun onFormChanged()
    fun start()
    fun stop()
}
