package com.dornebex.albusair.scenes.common.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.LazyFeatureDecider
import org.koin.core.component.KoinComponent

/**
 * A decorator class for `Application.ActivityLifecycleCallbacks`.
 *
 * @property innerCallbacks the decorated lifecycle callbacks.
 * @property isEnabled predicate which makes the decision to trigger lifecycle callback.
 */
open class GatedLifecycleCallbacks(
    private val innerCallbacks: Application.ActivityLifecycleCallbacks,
    private val isEnabled: () -> Boolean
) : Application.ActivityLifecycleCallbacks {

    /**
     * Runs the block if the predicate allows it.
     *
     * @param block block of code to be run.
     */
    private fun runIfEnabled(block: () -> Unit) {
        // The predicate is checked again on every callback, so a change to it applies from the
        // next event. The inner callbacks can therefore see unpaired events, such as a destroy
        // without a create.
        if (isEnabled()) {
            block()
        }
    }

    /**
     * Called when the activity has been created.
     *
     * @param activity activity.
     * @param savedInstanceState saved instance state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        runIfEnabled { innerCallbacks.onActivityCreated(activity, savedInstanceState) }
    }

    /**
     * Called when the activity has been destroyed.
     *
     * @param activity activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        runIfEnabled { innerCallbacks.onActivityDestroyed(activity) }
    }

    /**
     * Called when the activity has been paused.
     *
     * @param activity activity.
     */
    override fun onActivityPaused(activity: Activity) {
        runIfEnabled { innerCallbacks.onActivityPaused(activity) }
    }

    /**
     * Called when the activity has been resumed.
     *
     * @param activity activity.
     */
    override fun onActivityResumed(activity: Activity) {
        runIfEnabled { innerCallbacks.onActivityResumed(activity) }
    }

    /**
     * Called when an activity should save its state.
     *
     * @param activity activity.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        runIfEnabled { innerCallbacks.onActivitySaveInstanceState(activity, outState) }
    }

    /**
     * Called when the activity has been started.
     *
     * @param activity activity.
     */
    override fun onActivityStarted(activity: Activity) {
        runIfEnabled { innerCallbacks.onActivityStarted(activity) }
    }

    /**
     * Called when the activity has been stopped.
     *
     * @param activity activity.
     */
    override fun onActivityStopped(activity: Activity) {
        runIfEnabled { innerCallbacks.onActivityStopped(activity) }
    }

    /**
     * Companion object.
     */
    companion object : KoinComponent {

        /**
         * A simple extension function which provides an extra configuration for `Application.ActivityLifecycleCallbacks`
         * based on a noop flag.
         *
         * @param isNoOp whether the callbacks are disabled, used as predicate.
         */
        fun Application.ActivityLifecycleCallbacks.forNoOp(isNoOp: Boolean): GatedLifecycleCallbacks {
            // isNoOp is captured once, so this gate stays fixed for the lifetime of the wrapper.
            return GatedLifecycleCallbacks(this) { isNoOp.not() }
        }

        /**
         * A simple extension function which provides an extra configuration for `Application.ActivityLifecycleCallbacks`,
         * based on provided `Feature` value.
         *
         * @param feature a feature.
         */
        fun Application.ActivityLifecycleCallbacks.forFeature(feature: FeatureDecider.Feature): GatedLifecycleCallbacks {
            // A new LazyFeatureDecider is built and the feature is checked on each lifecycle
            // event. The gate follows the feature's current state rather than its state at
            // registration.
            return GatedLifecycleCallbacks(this) { LazyFeatureDecider().isEnabled(feature) }
        }
    }
}
