/*
 * Reminds the user about a cabinet that has gone more than four days without syncing. On each
 * start of the observed lifecycle, the scan is passed to the spreader. When the scan runs, it
 * stores the id of the first stale enabled cabinet in pendingCabinetId. The next resumed activity
 * that passes shouldShowUnsyncedAlert consumes that id and shows a dialog offering to postpone, to
 * email support, or to open the cabinet's details screen to synchronize.
 */
package com.dornebex.albusair.system.lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornebex.albusair.R
import app.cabinet.state.CabinetStateDecider
import com.dornebex.albusair.deciders.user.UserStateDecider
import com.dornebex.albusair.models.enums.CabinetSize
import com.dornebex.albusair.persistence.database.users.UserRepository
import com.dornebex.albusair.providers.SupportEmailProvider
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.activities.SuppressAlerts
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.scenes.home.support.CabinetSupportLauncher
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.services.Analytics
import com.dornebex.albusair.status.SyncStateResolver
import app.time.DateTimeProvider
import com.dornebex.albusair.tools.time.spreading.Spreader
import com.dornebex.albusair.tools.time.spreading.SpreaderFactory
import com.dornebex.albusair.views.dialogs.AlertDialogBuilder
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

class CheckingLastSyncLifecycleObserver(

        private val syncStateResolver: SyncStateResolver,
        private val userRepository: UserRepository,
        private val userStateDecider: UserStateDecider,
        private val cabinetStateDecider: CabinetStateDecider,
        private val analytics: Analytics,
        private val dateTimeProvider: DateTimeProvider,
        private val supportEmailProvider: SupportEmailProvider<String>,
        private val spreader: Spreader = SpreaderFactory.TimedPreferenceFactory.create("system-key_alert_unsync_cabinet", TimeUnit.DAYS.toMillis(1))

) : BaseLifecycleCallbacks(), LifecycleObserver {

    /**
     * Written by each scan, possibly back to null, and cleared once the dialog is shown, so one
     * stale result gives one dialog.
     */
    private var pendingCabinetId: String? = null

    private companion object : KoinComponent {
        /**
         * Four days is 345,600,000 ms.
         */
        val unsyncedThresholdMillis = TimeUnit.DAYS.toMillis(4)
    }

    override fun onActivityResumed(activity: Activity) {
        // Copied to a local so the null check holds and the button lambda keeps this id after the
        // field is cleared.
        val currentCabinetId = pendingCabinetId
        if (currentCabinetId != null && shouldShowUnsyncedAlert(activity)) {
            pendingCabinetId = null

            analytics.logEvent("unsynced_popup", null)

            AlertDialogBuilder(activity, 1).apply {
                setTitle(R.string.common_warning)
                setMessage(R.string.alert_unsynced_cabinet_message)
                setNeutralButton(R.string.common_later)
                setNegativeButton(R.string.alert_unsynced_cabinet_support_email) {
                    CabinetSupportLauncher.openSupportEmail(activity, supportEmailProvider.get(), R.string.alert_unsynced_cabinet_support_subject)
                }
                setPositiveButton(R.string.common_synchronize) {
                    val route = SettingsCabinetDetailsActivity.createIntent(currentCabinetId)
                    activity.startActivity(route)
                }
            }.show()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() = spreader.spread {

        val today = dateTimeProvider.now()
        // Cabinets are sorted by the ordinal of their CabinetSize, ascending, so if two enabled
        // cabinets are both stale, the one whose size maps to the lower ordinal is chosen.
        pendingCabinetId = userRepository.getCabinets().asSequence()
                .sortedBy { CabinetSize.fromIndex(it.size).ordinal }
                .map { it.id }
                .filter { cabinetStateDecider.isCabinetEnabled(it) }
                .filter { cabinetId ->
                    val lastSyncDate = syncStateResolver.getLastSyncDate(cabinetId)
                    // Cabinets with no last sync date are skipped, and the gap must strictly
                    // exceed the threshold, so a sync five days ago (432,000,000 ms) counts but
                    // one exactly four days ago does not.
                    lastSyncDate != null && (today.time - lastSyncDate.time) > unsyncedThresholdMillis
                }
                .firstOrNull()
    }

    private fun shouldShowUnsyncedAlert(activity: Activity): Boolean {
        return activity !is SynchronizationActivity
                && !activity::class.java.isAnnotationPresent(SuppressAlerts::class.java)
                && !userStateDecider.isNoUser()
    }


}
