/*
 * Accepts an activity only when its own class carries ActivityMarker; runtime retention is what
 * lets this reflection check see the annotation.
 */
package app.scenes.activityfilter

import android.app.Activity
import predicate.Predicate

class ActivityMarkerPredicate : Predicate<Activity> {
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActivityMarker

    override fun apply(candidate: Activity): Boolean {
        return candidate.javaClass.isAnnotationPresent(ActivityMarker::class.java)
    }
}
