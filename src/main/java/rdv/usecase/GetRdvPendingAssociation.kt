/*
 * Finds whether an appointment is linked to a prescription or a document and builds a
 * PendingAssociation describing it. suspendRun reads the linked id from the Rdv store, resolves it
 * first as a prescription and then as a document, and branches on the type. Prescriptions get a
 * period title from their treatments and may record precision. Documents get a formatted date
 * title and may not. Both collect related documents through getRdvDocuments, and the result then
 * passes through valueIf with the negated holder-only check.
 */
package rdv.usecase

import android.content.res.Resources

import app.data2.CabinetModelRepository
import app.data2.DocumentRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.prescription.mapping.PrescriptionTitleResolver
import app.rdv3.PendingAssociation
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.valueIf
import rdv.details.RdvDocument
import kotlinx.coroutines.CoroutineDispatcher

import java.util.Date

class GetRdvPendingAssociation(
  private val resources: Resources,
  private val userStateDecider: CabinetFeatureDecider,
  private val rdvRepository: RdvDao,
  private val documentRepository: DocumentRepository,
  private val prescriptionRepository: PrescriptionDao,
  private val modelResolver: CabinetModelRepository,
  private val dateMapper: Transform<Date, String>,
  private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
  private val getRdvDocuments: UseCase<CabinetObjIdentifier, List<RdvDocument>>,
  dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, PendingAssociation?>(dispatcher) {

  // The title uses the first available date: the prescription date, then the timestamp.
  private suspend fun computeDocumentAssociation(document: Document): PendingAssociation? =
    listOf(
      document.prescriptionDate to ResourceIds.document_date_title,
      document.timeStamp to ResourceIds.document_date_title
    )
      .map { (date, id) -> date?.let { dateMapper.apply(it) } to id }
      .filter { (date, id) -> date != null }
      .map { (date, id) -> resources.getString(id, date) }
      .firstOrNull()
      ?.let { title ->
        PendingAssociation(
          prescriptionId = document.cabinetObjId(),
          dates = title,
          canRecordPrecision = false,
          documents = CabinetObjIdentifier.fromSameCabinet(document, PrescriptionIdSelector)
            .let { getRdvDocuments.run(it) }
        )
      }

  /**
   * Makes the identifier given to getRdvDocuments carry the document's prescriptionId, not the
   * document's own id.
   */
  private object PrescriptionIdSelector : (Document) -> String {
    override fun invoke(document: Document): String = document.prescriptionId
  }

  /**
   * Unlike the document path this never returns null: periodResolver always yields a period, whose
   * title becomes dates.
   */
  private suspend fun computePrescriptionAssociation(prescription: Prescription): PendingAssociation =
    prescription.let {
      // Treatments are loaded with the prescription's id and cabinetId and paired with it as
      // periodResolver's input.
      it to prescriptionRepository.getTreatments(it.id, it.cabinetId)
    }
      .let(periodResolver::apply)
      .let { period ->
        PendingAssociation(
          prescriptionId = prescription.cabinetObjId(),
          dates = period.title,
          canRecordPrecision = true,
          documents = prescription.cabinetObjId()
            .let { getRdvDocuments.run(it) }
        )
      }

  /**
   * The id is tried as a prescription first and as a document only if that fails; null when
   * neither exists. The two lookups take objectId and cabinetId in opposite argument order.
   */
  private fun resolveCabinetModel(id: CabinetObjIdentifier) =
    modelResolver.findPrescription(id.objectId, id.cabinetId)
      ?: documentRepository.findDocument(id.cabinetId, id.objectId)

  /**
   * A null at any step, or a model that is neither a Prescription nor a Document, gives null. The
   * holder-only check runs after the association is built, so the repository and getRdvDocuments
   * calls happen either way.
   */
  override suspend fun suspendRun(rdvIdentifier: CabinetObjIdentifier): PendingAssociation? =
    rdvRepository.getRdvCabinetObjId(rdvId = rdvIdentifier.objectId, cabinetId = rdvIdentifier.cabinetId)
      ?.let(::resolveCabinetModel)
      ?.let { model ->
        when (model) {
          is Prescription -> computePrescriptionAssociation(model)
          is Document -> computeDocumentAssociation(model)
          else -> null
        }
          ?.valueIf(!userStateDecider.isHolderOnly())
      }
}
