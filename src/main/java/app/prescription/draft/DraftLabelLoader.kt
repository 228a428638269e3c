/*
 * Builds the display label of a draft as a string. A draft that has its own date gets a date
 * label. Otherwise its linked identifier is looked up, first as a prescription and then as a
 * document. A prescription is labelled with the period title that periodResolver derives from it
 * and its treatments. A document is labelled with its formatted timestamp. A draft with neither a
 * date nor a link gets an empty label.
 */
package app.prescription.draft

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.data2.DocumentRepository
import app.data2.PrescriptionDao
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.prescription.mapping.PrescriptionTitleResolver
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

/**
 * Formats the label of a draft from either:
 * - the draft's own date (`prescriptionDate`)
 * - a linked prescription/document (`prescriptionId`)
 */
class DraftLabelLoader(
    private val resources: Resources,
    private val modelResolver: CabinetModelRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val documentRepository: DocumentRepository,
    private val dateMapper: Transform<Date, String>,
    private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<SyroNixDraft, String>(dispatcher) {

    override suspend fun suspendRun(arg: SyroNixDraft): String {
        val draftPeriod = arg.prescriptionDate
        val objId = arg.prescriptionId

        // The order of the branches matters: a draft that has both a date and a linked identifier
        // is labelled from its date, and the link is not looked up.
        return when {
            draftPeriod != null -> resources.getString(
                ResourceIds.draft_date_label,
                dateMapper.apply(draftPeriod)
            )

            objId != null -> resolveModelLabel(objId)

            else -> ""
        }
    }

    /**
     * A prescription takes priority over a document with the same identifier.
     * If nothing resolves, the label stays empty.
     */
    private fun resolveModelLabel(identifier: CabinetObjIdentifier): String {
        // Both lookups run before one is picked, since listOfNotNull evaluates all of its
        // arguments. Note that the two repositories take the cabinet and object ids in opposite
        // orders.
        return listOfNotNull(
            modelResolver.findPrescription(identifier.objectId, identifier.cabinetId),
            documentRepository.findDocument(identifier.cabinetId, identifier.objectId)
        ).firstOrNull().let { resolved ->
            when (resolved) {
                is Prescription -> formatPeriodLabel(resolved)
                is Document -> formatTimeStamp(resolved)
                else -> ""
            }
        }
    }

    /**
     * A document with no timestamp yields an empty label through orEmpty.
     */
    private fun formatTimeStamp(document: Document): String =
        document.timeStamp?.let { resources.getString(ResourceIds.document_date_label, dateMapper.apply(it)) }.orEmpty()

    private fun formatPeriodLabel(prescription: Prescription): String {
        // The treatments are paired with their prescription because periodResolver needs both to
        // work out the period whose title becomes the label.
        val period = prescriptionRepository.getTreatments(prescription.id, prescription.cabinetId)
            .let { prescription to it }
            .let { periodResolver.apply(it) }
        return period.title
    }
}
