package lifecycle.callbacks

import android.app.Activity
import app.di.HttpClientModule
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity

class SyncStatusCallback : BaseLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        // Response content logging is off while the synchronization screen is resumed and on for every
        // other screen.
        HttpClientModule.cacheInterceptor.setLogBody(
            activity !is SynchronizationActivity
        )
    }
}
