package app.network.testing

import app.cabinet.sync.SyncRepository
import cabinet.data.CabinetDates

/**
 * Bundles a date string with a cabinet status and a sync result.
 */
data class TestNetworkReport(
    val date: String,
    val syncState: CabinetDates.CabinetStatus,
    val result: SyncRepository.SyncResult
)
