/*
 * Writes sync timestamps for one practice through the Koin-provided timestamp repository, then
 * reads the practice's last sync and sync status back through CabinetDates. The practice ids used
 * in the two tests differ, so their data stay apart.
 */
package app.sync.dates

import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncEntity
import cabinet.data.CabinetDates
import java.time.Instant
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A practice's last sync, as the practice details and the unsynced-data alert read it: the latest of the dates its syncs stored. */
@RunWith(RobolectricTestRunner::class)
class SyncDateResolverTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolved from the global Koin context on each access.
     */
    private val dates get() = GlobalContext.get().get<CabinetDates>()

    @Test
    fun theLastSyncIsTheLatestDateItsSyncsStored() {
        GlobalContext.get().get<SyncTimeStampRepository>().apply {
            // Two entities are stored for the same practice, and the RDV timestamp is the later
            // one, 22.5 hours after the CORE one.
            saveTimeStampData("cabinet-dates", SyncEntity.CORE, SyncDateWindow("3", null), "2026-03-01T10:00:00Z")
            saveTimeStampData("cabinet-dates", SyncEntity.RDV, SyncDateWindow("4", null), "2026-03-02T08:30:00Z")
        }

        // The result equals the RDV timestamp, the latest of the dates stored for the practice.
        assertEquals(Date.from(Instant.parse("2026-03-02T08:30:00Z")), dates.getLastInventoryDate("cabinet-dates"))
    }

    @Test
    fun aPracticeNeverSyncedHasNoLastSync() {
        // With no stored timestamps, there is no last sync date.
        assertNull(dates.getLastInventoryDate("cabinet-never-synced"))
        // The same missing data gives the ERROR status.
        assertEquals(CabinetDates.CabinetStatus.ERROR, dates.getSyncStatus("cabinet-never-synced"))
    }
}
