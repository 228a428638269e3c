/*
 * Contract for loading one patient's sent documents of a given nature into a view, started and
 * stopped by its caller.
 */
package app.prescription.sentdocument

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SentDocumentPicker : ValueHolder<SentDocumentPickerView> {
    var patientId: CabinetObjIdentifier
    var nature: DocumentNature
    fun start()
    fun stop()
}
