/*
 * Logs each activity resume and pause as one line: a fixed marker for the event, followed by the
 * activity's simple class name.
 */
package app.scenes.stats

import android.app.Activity
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import app.logging.core.Logger

class ActivityLogger(
    private val logger: Logger
) : BaseLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        logger.log("\uD83D\uDFE2 ${activity.javaClass.simpleName}" )
    }

    override fun onActivityPaused(activity: Activity) {
        logger.log("\uD83D\uDD34 ${activity.javaClass.simpleName}")
    }
}
