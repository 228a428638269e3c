/*
 * Contract for the presenter of the prescription document step: callers set data and patientId,
 * call start and stop around the screen's life, and report chosen document types, descriptors and
 * selected documents.
 */
package sf

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData

interface PrescriptionInfosDocumentPresenter : ValueHolder<PrescriptionInfosDocumentView> {
  fun chooseDocumentType(type: DocumentType)
  fun createDocumentFromDescriptor(descriptor: DocumentDescriptor)

  var data: PrescriptionInfosData
  var patientId: CabinetObjIdentifier

  fun start()
  fun stop()
  fun onCloudDocumentSelected(documentId: CabinetObjIdentifier, isFromCloud: Boolean)
}
