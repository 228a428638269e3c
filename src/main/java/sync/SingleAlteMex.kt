/*
 * PendingSync whose cabinets to sync are always just cabinetToSync.
 */
package sync

import app.session.SessionRepository
import app.sync.store.SyncTimeStampRepository

class SingleAlteMex(
    var cabinetToSync: String,
    syncDatesRepository: SyncTimeStampRepository,
    sessionRepository: SessionRepository,
) : PendingSync(
    sessionRepository,
    syncDatesRepository,
) {
    /**
     * Added ids and sync timestamps are not consulted.
     */
    override fun getCabinetIdsToSync(): Set<String> = setOf(cabinetToSync)
}
