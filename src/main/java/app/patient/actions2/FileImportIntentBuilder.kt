/*
 * Wraps DocumentImporterActivity.intentForScorPdf as a function from patient identifier and
 * document nature to Intent, used by DocumentFab for the file import item.
 */
package app.patient.actions2

import android.content.Intent

import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity

internal object FileImportIntentBuilder : (CabinetObjIdentifier, DocumentNature) -> Intent {

    override operator fun invoke(
        patientId: CabinetObjIdentifier,
        nature: DocumentNature
    ) = DocumentImporterActivity.intentForScorPdf(patientId, nature)
}
