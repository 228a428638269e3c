package com.dornebex.albusair.scenes.common.callbacks

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import resources.R

/**
 * An Activity Lifecycle Callbacks class which controls orientation of activities.
 */
class OrientationCallbacks : BaseLifecycleCallbacks() {

    /**
     * Check if `windowIsTranslucent` is set.
     */
    private fun Activity.isTranslucent(): Boolean {
        val outValue = TypedValue()
        theme.resolveAttribute(android.R.attr.windowIsTranslucent, outValue, true)
        // If the attribute does not resolve, data keeps its default of 0, so the activity counts
        // as not translucent.
        return outValue.data != 0
    }

    /**
     * Executed when an activity is created.
     *
     * @param activity an activity.
     * @param savedInstanceState saved instance state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Order matters: translucent activities always follow the orientation of the activity
        // behind them, whatever the sensor_orientation flag says.
        activity.requestedOrientation = when {
            activity.isTranslucent() -> ActivityInfo.SCREEN_ORIENTATION_BEHIND
            activity.resources.getBoolean(R.bool.sensor_orientation) -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
