package com.dornebex.albusair.scenes.common.callbacks

import android.app.Activity
import android.os.Bundle
import analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dornebex.albusair.utils.withString
import java.lang.annotation.Inherited

/**
 * Analytics Callbacks class which logs events sent from the application. This class is responsible for responding across some annotations
 * in codebase and it triggers the event with the data in them.
 *
 * @property analytics analytics logger.
 */
class AnalyticsCallbacks(private val analytics: Analytics) : BaseLifecycleCallbacks() {

    /**
     * Custom annotation specifying a screen tracked.
     *
     * @property key simple name of the screen.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Inherited
    annotation class ScreenTracked(val key: String)

    /**
     * Custom annotation specifying a typed event triggered.
     *
     * @property key metric name.
     * @property value data included in the logged event.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Inherited
    annotation class TypedEvent(val key: String, val value: String)

    /**
     * Custom annotation specifying a result event triggered.
     *
     * @property key metric name.
     * @property result status of the result event.
     * @property value data included in the logged event.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Inherited
    annotation class ResultEvent(val key: String, val result: String, val value: String)

    /**
     * Triggers the logged event with provided [key] and [bundle].
     *
     * @param key metric name.
     * @param bundle data included in the logged event.
     */
    private fun logEvent(key: String, bundle: Bundle? = null) {
        analytics.logEvent(key, bundle)
    }

    /**
     * Reads the annotations on an object and fires events for them.
     *
     * @param scene the tracked scene (mostly [Activity] and/or [Fragment]).
     */
    private fun trackAnnotations(scene: Any) {
        // The three annotations are checked independently. A class carrying all three logs three
        // events on each resume, with no bundle for ScreenTracked.
        scene.javaClass.getAnnotation(ScreenTracked::class.java)?.let { logEvent(it.key) }
        // The event value goes under the bundle key "type".
        scene.javaClass.getAnnotation(TypedEvent::class.java)?.let { logEvent(it.key, Bundle().withString("type", it.value)) }
        // ResultEvent puts both "value" and "result" into the same bundle.
        scene.javaClass.getAnnotation(ResultEvent::class.java)?.let { logEvent(it.key, Bundle().withString("value", it.value).withString("result", it.result)) }
    }

    /**
     * Fragment lifecycle callbacks object.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // This single object is registered recursively on every AppCompatActivity, so nested
        // fragments also trigger it. Events fire on every resume of a fragment, not only the
        // first.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = trackAnnotations(f)
    }

    /**
     * Called when the activity has been created.
     *
     * @param activity current activity.
     * @param savedInstanceState saved instance state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    /**
     * Called when the activity has been destroyed.
     *
     * @param activity current activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        (activity as? AppCompatActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    /**
     * Called when the activity has been resumed.
     *
     * @param activity current activity.
     */
    override fun onActivityResumed(activity: Activity) {
        // Activity annotations are logged on every resume, so returning to an activity logs its
        // events again.
        trackAnnotations(activity)
    }
}
