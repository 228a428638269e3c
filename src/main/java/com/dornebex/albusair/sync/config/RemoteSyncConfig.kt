/*
 * Supplies per-entity numeric thresholds and a day count to the sync queue, based on the cabinets
 * being synced. The thresholds come from a remote-config map keyed by CabinetSize. Each call
 * resolves every cabinet's size, drops UNKNOWN and keeps the size with the highest enum ordinal.
 * It then reads that size's entry. If the map or the entry is missing, defaults apply. No state is
 * cached, so every call re-reads remote config.
 */
package com.dornebex.albusair.sync.config

import cabinet.size.CabinetSizeResolver
import com.dornebex.albusair.models.enums.CabinetSize
import com.google.gson.reflect.TypeToken
import app.permission.CabinetFeatureDecider
import app.config3.AppConfig
import app.sync5.SyncReporter.SyncEntity
import app.sync5.SyncQueue
import holders.SyncDataHolder

class RemoteSyncConfig(
    private val cabinetSizeResolver: CabinetSizeResolver,
    private val syncDataHolder: SyncDataHolder,
    private val userStateDecider: CabinetFeatureDecider,
    private val remoteConfig: AppConfig,
) : SyncQueue {

    /**
     * Defaults used when remote config has no entry for the size: 7000 for every group except rdv,
     * which gets 10000.
     */
    data class RemoteSyncThresholds(
        val core: Int = 7000,
        val prescription: Int = 7000,
        val rdv: Int = 10_000,
        val ralleno: Int = 7000,
        val common: Int = 7000,
        val invoice: Int = 7000,
        val timeline: Int = 7000,
    )

    /**
     * A concrete subclass keeps the generic map type at runtime, which getObject needs to
     * deserialize the keys and values.
     */
    class SyncThresholdsTypeToken : TypeToken<LinkedHashMap<CabinetSize, RemoteSyncThresholds>>()

    /**
     * A null map from "sync_thresholds" and a map without this size both fall through to the
     * defaults.
     */
    private fun thresholdsFor(cabinetSize: CabinetSize): RemoteSyncThresholds =
        remoteConfig.getObject<LinkedHashMap<CabinetSize, RemoteSyncThresholds>>(
            "sync_thresholds",
            SyncThresholdsTypeToken().type,
        )?.get(cabinetSize) ?: RemoteSyncThresholds()

    /**
     * For sizes [UNKNOWN, ordinal 1, ordinal 3], this returns the ordinal 3 size. An empty
     * collection, or one that is all UNKNOWN, yields UNKNOWN.
     */
    private fun largestCabinetSize(cabinetIds: Collection<String>): CabinetSize =
        cabinetIds
            .map(cabinetSizeResolver::resolveSize)
            .filter { it != CabinetSize.UNKNOWN }
            .maxByOrNull { it.ordinal }
            ?: CabinetSize.UNKNOWN

    override fun failedCount(): Int {
        // Uses the cabinets held by syncDataHolder, not a caller-supplied set, and returns the
        // common threshold.
        return thresholdsFor(largestCabinetSize(syncDataHolder.getCabinetIdsToSync())).common
    }

    // Number of days in the past to fetch
    override fun pendingCount(): Int =
            if (userStateDecider.isSynced()) 730
            else remoteConfig.getInt("network_invoiceAndRdvDaysToFetchInPast")

    override fun enqueue(
        group: SyncEntity,
        cabinetIds: Collection<String>,
    ): Int {
        val thresholds = thresholdsFor(largestCabinetSize(cabinetIds))
        // There is no else branch, so each SyncEntity value needs its own branch here.
        return when (group) {
            SyncEntity.CORE -> thresholds.core
            SyncEntity.PRESCRIPTION -> thresholds.prescription
            SyncEntity.RALLENO -> thresholds.ralleno
            SyncEntity.RDV -> thresholds.rdv
            SyncEntity.INVOICE -> thresholds.invoice
            SyncEntity.TIMELINE -> thresholds.timeline
        }
    }
}
