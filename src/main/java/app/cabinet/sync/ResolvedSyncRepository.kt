/*
 * Wraps another SyncRepository. Writes and network reads pass straight through, while the server
 * date and result are checked against CabinetDates.getEndDate. If the stored server date is
 * missing or older than that end date, the end date and SUCCESS are reported instead of the stored
 * values.
 */
package app.cabinet.sync

import app.cabinet.sync.SyncRepository.SyncResult
import cabinet.data.CabinetDates
import java.util.Date

class ResolvedSyncRepository(
    private val innerRepository: SyncRepository,
    private val alteMexStateResolver: CabinetDates
) : SyncRepository {
    override fun recordNetworkResult(cabinetId: String, result: SyncResult) {
        innerRepository.recordNetworkResult(cabinetId, result)
    }

    override fun getServerResult(cabinetId: String): SyncResult? {
        return resolveResult(
            cabinetId,
            innerRepository.getServerResult(cabinetId),
            innerRepository.getServerDate(cabinetId)
        )
    }

    override fun getServerDate(cabinetId: String): Date? {
        return resolveDate(cabinetId, innerRepository.getServerDate(cabinetId))
    }

    override fun getNetworkDate(cabinetId: String): Date? {
        return innerRepository.getNetworkDate(cabinetId)
    }

    override fun getNetworkResult(cabinetId: String): SyncResult? {
        return innerRepository.getNetworkResult(cabinetId)
    }

    override fun recordServerResult(cabinetId: String, result: SyncResult) {
        return innerRepository.recordServerResult(cabinetId, result)
    }

    /**
     * For example, with a recorded date of 10:00, an end date of 11:00 gives 11:00, while an end
     * date of 09:00 or none keeps 10:00. With no recorded date, the end date is returned, and it
     * may be null.
     */
    private fun resolveDate(cabinetId: String, recordedDate: Date?): Date? {
        return alteMexStateResolver.getEndDate(cabinetId)
            .takeIf { lastInboundTime ->
                recordedDate == null || lastInboundTime?.after(recordedDate) ?: false
            }
            ?: recordedDate
    }

    private fun resolveResult(
        cabinetId: String,
        recordedResult: SyncResult?,
        recordedDate: Date?
    ): SyncResult? {
        // A missing recorded date gives SUCCESS even when no end date exists. Otherwise SUCCESS
        // applies only when the end date is after the recorded date, and the stored result is
        // returned in every other case.
        return SyncResult.SUCCESS.takeIf {
            recordedDate == null || alteMexStateResolver.getEndDate(cabinetId)?.after(recordedDate)
                ?: false
        } ?: recordedResult
    }
}
