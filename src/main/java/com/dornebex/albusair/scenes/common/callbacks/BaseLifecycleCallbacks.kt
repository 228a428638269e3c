package com.dornebex.albusair.scenes.common.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A base lifecycle callback class.
 */
open class BaseLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Called when the activity has been created.
     *
     * @param activity activity.
     * @param savedInstanceState saved instance state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Called when the activity has been destroyed.
     *
     * @param activity activity.
     */
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Called when the activity has been paused.
     *
     * @param activity activity.
     */
    override fun onActivityPaused(activity: Activity) {}

    /**
     * Called when the activity has been resumed.
     *
     * @param activity activity.
     */
    override fun onActivityResumed(activity: Activity) {}

    /**
     * Called when an activity should save its state.
     *
     * @param activity activity.
     * @param outState destination bundle.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Called when the activity has been started.
     *
     * @param activity activity.
     */
    override fun onActivityStarted(activity: Activity) {}

    /**
     * Called when the activity has been stopped.
     *
     * @param activity activity.
     */
    override fun onActivityStopped(activity: Activity) {}
}
