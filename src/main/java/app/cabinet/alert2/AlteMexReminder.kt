/*
 * Shows a non-cancelable dialog when a Paused alert event arrives, the user is not shared with,
 * and at least one of the user's cabinets is eligible for sync. Both buttons hand a freshly
 * computed list of eligible cabinets to the state decider to block them. One blocks for the
 * configured interval; the other blocks for one hour and opens the synchronization screen. The
 * list is rebuilt on every trigger check and every click, so it can differ between them.
 */
package app.cabinet.alert2

import alert.AppAlertEvent
import android.content.Context
import app.cabinet.state.CabinetStateDecider
import app.config3.AppConfig
import app.data2.CabinetDataRepository
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider
import app.session.SessionRepository
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

class AlteMexReminder(
        private val sessionRepository: SessionRepository,
        private val cabinetRepository: CabinetDataRepository,
        private val userStateDecider: CabinetFeatureDecider,
        private val cabinetStateDecider: CabinetStateDecider
) : Reminder {

    override fun show(context: Context) {
        DialogBuilder(context)
                .setMessage(ResourceIds.gA)
                .setCancelable(false)
                .setFirstButton(ResourceIds.eA) {
                    // Blocks the eligible cabinets for the configured interval.
                    cabinetStateDecider.blockCabinets(collectCabinetIdsToSync(), syncIntervalMillis)
                }
                .setThirdButton(ResourceIds.fA) {
                    cabinetStateDecider.blockCabinets(collectCabinetIdsToSync(), TimeUnit.HOURS.toMillis(1))
                    context.startActivity(SynchronizationActivity.createIntent())
                }
                .show()
    }

    /**
     * Conditions short-circuit, so the repository and decider lookups run only for a Paused event
     * when the user is not shared with.
     */
    override fun isTriggeredBy(alertEvent: AppAlertEvent): Boolean = alertEvent is AppAlertEvent.Paused
            && !userStateDecider.isSharedWith()
            && collectCabinetIdsToSync().any()

    private fun collectCabinetIdsToSync(): List<String> {
        // With no session or no cabinets for the user, the list is empty, so the trigger fails and
        // a click blocks nothing.
        val userId = sessionRepository.getSession()?.userId ?: return listOf()
        val userCabinets = cabinetRepository.findCabinetsByUser(userId) ?: return listOf()
        // A null isEnabled counts as enabled and a null isInMaintenance counts as not in
        // maintenance; only explicit false or true values exclude a cabinet.
        return userCabinets
                .filter { it.isEnabled != false && it.isInMaintenance != true }
                .map { it.id }
                .filter { cabinetStateDecider.isBlockExpired(it) }
                .filter { cabinetStateDecider.isCabinetEnabled(it) }
    }

    private companion object : KoinComponent {

        /**
         * Evaluated once, on first companion access, so later config changes are not seen; a value
         * of 24 hours becomes 86,400,000 ms.
         */
        val syncIntervalMillis: Long = run {
            val key = "interval_before_sync_cabinet_in_hours"
            val appConfig: AppConfig = get()
            val millis = appConfig.getLong(key)
            TimeUnit.HOURS.toMillis(millis)
        }

    }

}
