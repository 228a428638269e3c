/*
 * Immutable value describing a prescription candidate: its identifier, display title and subtitle,
 * document status and a list of strings.
 */
package app.documents.association

import app.document3.DocumentStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class SuitablePrescription(
    val id: CabinetObjIdentifier,
    val title: String,
    val subtitle: CharSequence,
    val status: DocumentStatus,
    val ngaps: List<String>
)
