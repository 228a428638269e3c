/*
 * Builds the generic documents offered for a document nature. Each entry pairs a string resource
 * label with a bundled PNG asset, and the user's speciality and the cabinet feature flag decide
 * which entries appear. compute first assembles (label id, file name) pairs and drops the nulls.
 * It then turns each pair into a GenericDocument with the resolved label, the asset path, a file
 * URI for that asset and the requested nature.
 */
package documents

import android.content.res.Resources
import app.ids.ResourceIds
import app.media.SyncUseCase
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument
import com.dornebex.albusair.utils.CollectionUtils
import kotlinx.coroutines.CoroutineDispatcher

class GenericDocumentListProvider(
    private val resources: Resources,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<DocumentNature, List<GenericDocument>>(dispatcher) {
    override fun compute(arg: DocumentNature): List<GenericDocument> {
        // List order is the order returned to callers, and listOfNotNull drops a null from
        // buildNoPjIcon. A user who is neither a nurse nor under the cabinet feature therefore
        // gets no docgenNoPj entry.
        val docKeys = listOfNotNull(
            buildNoPjIcon(),
            // Only listed when the cabinet feature set is enabled
            CollectionUtils.valueIf(
                ResourceIds.docgenDsiDapAlreadySent to "docgen_dsidapdejaenvoye.png",
                featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)
            ),
            ResourceIds.docgenAlreadySent to "docgen_dejaenvoye.png",
            ResourceIds.docgenTeleconsultation to "docgen_teleconsultation.png",
            ResourceIds.docgenNurseOnCall to "docgen_astreinteinfirmier.png"
        )
        return docKeys.map { (labelId, fileName) ->
            val name = resources.getString(labelId)
            val assetPath = "documents/$fileName"
            val uri = "file:///android_asset/$assetPath"
            GenericDocument(name, assetPath, uri, arg)
        }
    }

    private fun buildNoPjIcon(): Pair<Int, String>? {
        // The nurse speciality is checked first, so a nurse gets the nurse image even when the
        // cabinet feature is on.
        val iconId = when {
            userStateDecider.hasSpeciality(SpecialityCode.INFIRMIER) -> "docgen_nopj_nurse.png"
            featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET) -> "docgen_nopj.png"
            else -> null
        }
        return iconId?.let { ResourceIds.docgenNoPj to it }
    }
}
