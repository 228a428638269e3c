package app.lifecycle2

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import alert.AppAlertEvent
import alert.AppAlertManager
import app.sync5.SyncObserver
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import org.koin.core.component.KoinComponent

internal class AlertSyncLifecycleObserver(
    private val syncObserver: SyncObserver,
    private val appAlertManager: AppAlertManager
) : BaseLifecycleCallbacks(), DefaultLifecycleObserver, KoinComponent {

    /**
     * Set only between resume and pause. Sync events arriving outside that window carry null.
     */
    private var activity: Activity? = null
    private val listener = AlertSyncListener()

    override fun onActivityPaused(activity: Activity) {
        this.activity = null
        syncObserver.removeListener(listener)
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
        // Added on resume and removed on pause, so sync start and completion reach the alert
        // manager only while an activity is in front.
        syncObserver.addListener(listener)
        appAlertManager.handle(AppAlertEvent.Resumed(activity))
    }

    override fun onStart(owner: LifecycleOwner) {
        appAlertManager.handle(AppAlertEvent.Ignored)
    }

    private inner class AlertSyncListener : SyncObserver.NoOpSyncListener() {
        override fun onSyncStart() {
            appAlertManager.handle(AppAlertEvent.Stopped(activity))
        }

        override fun onSyncCompleted() {
            appAlertManager.handle(AppAlertEvent.Paused(activity))
        }
    }
}
