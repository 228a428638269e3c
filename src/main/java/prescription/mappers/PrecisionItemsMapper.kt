/*
 * Builds the date-sorted record list for a draft. New precisions become pending file records.
 * Already attached voice messages that were not deleted are resolved from the repository. Each
 * resolved message becomes a local-file record or a link record, with a state derived from the
 * message. Messages the repository cannot find are dropped, and so are messages that have neither
 * a usable file nor a URL.
 */
package prescription.mappers

import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.enums.MediaState
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import kotlinx.coroutines.CoroutineDispatcher
import records.CabinetRecord
import java.io.File
import java.util.Date

class PrecisionItemsMapper(
    private val dateFormatter: Transform<Date, String>,
    private val modelResolver: CabinetModelRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<SyroNixDraft, List<CabinetRecord>>(dispatcher) {

    /**
     * Local-only wins over the stored state, so a local-only message whose state equals DONE still
     * maps to PENDING.
     */
    private fun VoiceMessage.toPrecisionStatus(): CabinetRecord.RecordState = when {
        isLocalOnly() -> CabinetRecord.RecordState.PENDING
        state == MediaState.DONE.rawValue -> CabinetRecord.RecordState.TREATED
        else -> CabinetRecord.RecordState.IN_PROGRESS
    }

    override fun compute(arg: SyroNixDraft): List<CabinetRecord> {
        // Mutable so the resolved attached records can be appended below.
        val pendingRecords: MutableList<CabinetRecord> = arg.precisions.map {
            CabinetRecord.PendingFileRecord(dateFormatter(it.timestamp), it.file)
        }.toMutableList()

        // filter deleted elements from original list.
        val records: List<VoiceMessage> = arg.alreadyAttachedPrecisions.filterNot { it in arg.deletedPrecisions }
            // map each id to local record, keeping the precision order.
            .mapNotNull { modelResolver.findVoiceMessage(it.objectId, it.cabinetId) }

        // A local path that is set but missing on disk falls back to the URL when there is one.
        pendingRecords += records.mapNotNull {
            // A message without a creation date is formatted as the epoch date.
            val date = dateFormatter(it.creationDate ?: Date(0))
            val status = it.toPrecisionStatus()
            when {
                it.localFile.isNotEmpty() && File(it.localFile).exists() -> {
                    CabinetRecord.FileCabinetRecord(
                        date,
                        File(it.localFile),
                        status,
                        it.cabinetObjId(),
                        it.isNotSynced()
                    )
                }
                it.url.isNotEmpty() -> CabinetRecord.LinkCabinetRecord(date, it.url, status, it.cabinetObjId())
                else -> null
            }
        }
        // Sorting compares the formatted strings rather than Date values, so the order follows the
        // formatter's text. The sort is stable, so entries with equal strings keep pending records
        // before attached ones.
        return pendingRecords.sortedBy { it.date }
    }

}
