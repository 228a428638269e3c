/*
 * Pairs a document identifier with a patient identifier; as a data class, two instances are equal
 * when both identifiers match.
 */
package cloud.ixmedor

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class CloudAttachment(
    val documentId: CabinetObjIdentifier,
    val patientId: CabinetObjIdentifier
)
