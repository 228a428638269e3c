/*
 * Binds a sync listener to the lifecycle of untagged activities. Resume runs the alert check at
 * once and then adds the listener, and pause removes it. Every sync stop reruns the same check
 * through the inner listener.
 */
package activity.callbacks

import android.app.Activity
import android.content.res.Resources
import app.R
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.callbacks.Tag
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import predicate.Predicate
import app.services.AppServices
import app.sync5.SyncObserver

/**
 * Disconnects with a multi-cabinet alert when the predicate asks for it, checked on resume and whenever a sync stops.
 */
class SyncAlertCallback(
    private val resources: Resources,
    private val syncObserver: SyncObserver,
    private val shouldPromptAtlOrCdfMultiCabinetsAlertPredicate: Predicate<Any?>
) : BaseLifecycleCallbacks() {

    /**
     * A single wrapper instance is kept so removeListener receives the same object that
     * addListener registered.
     */
    private val syncListener = SyncObserver.DispatchSyncObserverListener(
        SyncListener(), AppServices.primaryService
    )

    override fun onActivityPaused(activity: Activity) {
        if (isCallbackEnabledFor(activity)) {
            syncObserver.removeListener(syncListener)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (isCallbackEnabledFor(activity)) {
            // Checking before subscribing handles a state that already requires disconnecting
            // without waiting for the next sync stop.
            showMultiCabinetAlert()
            syncObserver.addListener(syncListener)
        }
    }

    private fun isCallbackEnabledFor(activity: Activity): Boolean {
        return !activity::class.java.isAnnotationPresent(Tag::class.java)
    }

    private fun showMultiCabinetAlert() {
        // The predicate takes no real input here; null is passed as its argument.
        if (!shouldPromptAtlOrCdfMultiCabinetsAlertPredicate.apply(null)) {
            return
        }

        val title = resources.getString(R.string.multiCabinetForbiddenTitle)
        val message = resources.getString(R.string.multiCabinetForbiddenMessage)

        // The strings are resolved first, and the disconnect then runs in a new coroutine on
        // AppServices.primaryService.
        CoroutineScope(AppServices.primaryService).launch {
            HomeActivity.disconnect(DisconnectOption.WithMultiCabinetForbidden(title, message))
        }
    }

    /**
     * An inner class so that onSyncStop can reach showMultiCabinetAlert. Only this event is
     * overridden, and the others keep the no-op base behaviour.
     */
    private inner class SyncListener : SyncObserver.NoOpSyncListener() {
        override fun onSyncStop() {
            showMultiCabinetAlert()
        }
    }
}
