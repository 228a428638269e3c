/*
 * Builds the list of prescription documents shown for one cabinet object. It loads the documents
 * by object id and cabinet id, resolves each document's nature, and turns each one into an
 * RdvDocument. The description of each RdvDocument joins a localized title with the formatted
 * creation date.
 */
package app.rdv.delete

import android.content.res.Resources
import app.data2.PrescriptionDao
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher
import rdv.details.RdvDocument
import java.util.Date

class PrescriptionDocumentsLoader constructor(
    private val prescriptionRepository: PrescriptionDao,
    private val dateFormatter: Transform<Date, String>,
    private val natureResolver : Transform<Document, DocumentNature>,
    private val resources: Resources,
    dispatcher: CoroutineDispatcher,
): SuspendingUseCase<CabinetObjIdentifier, List<RdvDocument>>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): List<RdvDocument> {
        return prescriptionRepository.getPrescriptionDocuments(arg.objectId, arg.cabinetId).mapNotNull { document ->
            val nature = natureResolver.apply(document)
            // Only ORDN and DSIP map to a title resource, so any other nature contributes no title
            // text and relies on the date alone.
            val titleRes = when (nature) {
                DocumentNature.ORDN -> ResourceIds.ordnTitle
                DocumentNature.DSIP -> ResourceIds.dsipTitle
                else -> {
                    null
                }
            }
            // Documents with neither a known nature nor a creation date are skipped
            val title = listOfNotNull(
                titleRes?.let { resources.getString(it) },
                document.creationDate?.let { dateFormatter.apply(it) },
            ).joinToString(" - ").nullIfBlank()?.let {
                // For example, an ORDN document with a creation date gets "<ORDN title> -
                // <formatted date>", while a DSIP document without a date gets just its title.
                RdvDocument(
                    id = document.cabinetObjId(),
                    description = it,
                    viewerTitle = if (nature == DocumentNature.ORDN) ResourceIds.ordnTitle else ResourceIds.dsipTitle,
                    nature = nature
                )
            }
            title
        }
    }
}
