/*
 * After a sync completes, opens the home screen through HomeActivity.startWithTab when there is no
 * session, no user id, or the lookup of that user's cabinets comes back null or empty.
 */
package app.sync.listeners

import com.dornebex.albusair.scenes.home.HomeActivity
import app.data2.CabinetDataRepository
import app.session.SessionRepository
import app.sync5.SyncReporter

class HomeRedirectSyncListener(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository
) : SyncReporter {
    override fun complete() {
        val userId = sessionRepository.getSession()?.userId
        val user = userId?.let { cabinetRepository.findUserCabinets(it) }
        if (user.isNullOrEmpty()) {
            HomeActivity.startWithTab()
        }
    }
}
