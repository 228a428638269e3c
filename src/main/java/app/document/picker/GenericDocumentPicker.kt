/*
 * Contract for a presenter that loads documents of a given nature and handles a selected one; it
 * holds its view through ValueHolder and is driven by start and stop.
 */
package app.document.picker

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument

interface GenericDocumentPicker : ValueHolder<GenericDocumentPickerView> {
    fun start()
    fun stop()
    fun onDocumentSelected(document: GenericDocument)
    fun setCabinetObjIdentifier(identifier: CabinetObjIdentifier)
    fun setNature(nature: DocumentNature)
}
