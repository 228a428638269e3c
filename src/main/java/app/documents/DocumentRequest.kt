package app.documents

import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Pairs a patient identifier with the nature of the requested document.
 */
class DocumentRequest(val patientId: CabinetObjIdentifier, val nature: DocumentNature)
