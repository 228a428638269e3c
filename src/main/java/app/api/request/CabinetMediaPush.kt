/*
 * Groups media to push per cabinet: each entry names a cabinetId and lists its documents, voice
 * messages, media metadata and signatures. Every list defaults to empty, so a caller fills only
 * what it has.
 */
package app.api.request

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature

data class CabinetMediaPush(val cabinets: List<CabinetMediaPushData>) {
    data class CabinetMediaPushData(
        val cabinetId: String,
        val documents: List<Document> = emptyList(),
        val voiceMessages: List<VoiceMessage> = emptyList(),
        val mediaMetaDatas: List<MediaMetaData> = emptyList(),
        val patientMedicalInfoSignatures: List<PatientMedicalInfoSignature> = emptyList()
    )
}
