/*
 * Maps each DocumentNature to a resource id.
 */
package app.document.mappers

import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.documents.DocumentNature

internal class DocumentNatureToIdMapper : Transform<DocumentNature, Int> {

    /**
     * Each listed nature has a fixed id. Any nature not listed, including ones added to the enum
     * later, gets the fallback id.
     */
    override fun apply(arg: DocumentNature): Int = when (arg) {
        DocumentNature.ATTESTATION_AMO -> ResourceIds.documentNatureAttestationAmo
        DocumentNature.ATTESTATION_AMC -> ResourceIds.documentNatureAttestationAmc
        DocumentNature.ORDN -> ResourceIds.documentNatureOrdn
        DocumentNature.DSIP -> ResourceIds.documentNatureDsip
        DocumentNature.PHOTO -> ResourceIds.documentNaturePhoto
        DocumentNature.OTHER -> ResourceIds.documentNatureOther
        // These two natures share one resource id, so the id alone cannot tell them apart.
        DocumentNature.DEP, DocumentNature.DSI_SUMMARY -> ResourceIds.documentNatureDep
        DocumentNature.PATIENT_TMP -> ResourceIds.documentNaturePatientTmp
        else -> ResourceIds.documentNatureFallback
    }
}
