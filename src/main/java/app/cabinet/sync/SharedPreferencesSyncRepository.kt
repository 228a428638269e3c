/*
 * Stores the time and outcome of the last sync test in SharedPreferences, per cabinet and per
 * NetworkTestTarget. Each write saves the current time from DateTimeProvider together with the
 * result's ordinal under two keys built from the cabinet id and target. Reads turn the stored
 * values back, giving null when nothing matching is found.
 */
package app.cabinet.sync

import android.content.SharedPreferences
import app.cabinet.sync.SyncRepository.SyncResult
import app.network.testing.NetworkTestTarget
import app.time.DateTimeProvider
import java.util.Date
import java.util.Locale

class SharedPreferencesSyncRepository(
    private val preferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider
) : SyncRepository {
    override fun getServerDate(cabinetId: String) =
        readDate(cabinetId, NetworkTestTarget.SERVER)

    override fun getServerResult(cabinetId: String) =
        readResult(cabinetId, NetworkTestTarget.SERVER)

    override fun recordServerResult(cabinetId: String, result: SyncResult) =
        writeResult(result, cabinetId, NetworkTestTarget.SERVER)

    override fun getNetworkDate(cabinetId: String) =
        readDate(cabinetId, NetworkTestTarget.NETWORK)

    override fun getNetworkResult(cabinetId: String) =
        readResult(cabinetId, NetworkTestTarget.NETWORK)

    override fun recordNetworkResult(cabinetId: String, result: SyncResult) =
        writeResult(result, cabinetId, NetworkTestTarget.NETWORK)

    private fun writeResult(
        syncResult: SyncResult,
        cabinetId: String,
        testTarget: NetworkTestTarget
    ) {
        // Both keys go in one edit, so the date and the result are committed together. apply
        // writes to disk asynchronously.
        preferences.edit()
            .putLong(dateKey(cabinetId, testTarget), dateTimeProvider.now().time)
            .putInt(resultKey(cabinetId, testTarget), syncResult.ordinal)
            .apply()
    }

    private fun readResult(cabinetId: String, testTarget: NetworkTestTarget): SyncResult? {
        val key = resultKey(cabinetId, testTarget)
        // The default of -1 matches no ordinal, so a missing key gives null.
        val resultOrdinal = preferences.getInt(key, -1)
        return SyncResult.values().find { result -> result.ordinal == resultOrdinal }
    }

    private fun readDate(cabinetId: String, testTarget: NetworkTestTarget): Date? {
        val key = dateKey(cabinetId, testTarget)
        // Zero is the absence marker, so a stored time of exactly the epoch also reads as null.
        return preferences.getLong(key, 0)
            .takeIf { it != 0L }
            ?.let { Date(it) }
    }

    /**
     * Locale.ROOT keeps the key the same under any device locale. For example, cabinet "c1" with
     * SERVER gives "c1-sync-last-server-test-result".
     */
    private fun resultKey(cabinetId: String, testTarget: NetworkTestTarget) =
        "$cabinetId-sync-last-${testTarget.name.lowercase(Locale.ROOT)}-test-result"

    private fun dateKey(cabinetId: String, testTarget: NetworkTestTarget) =
        "$cabinetId-sync-last-${testTarget.name.lowercase(Locale.ROOT)}-test-date"

    private companion object
}
