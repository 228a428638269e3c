/*
 * On start, aborts the sync with an InconsistentTimezone event when the INCONSISTENT_TIMEZONE
 * feature is enabled and the predicate, applied to null, returns false; with the feature off the
 * predicate is never evaluated.
 */
package app.sync.action

import app.sync5.SyncEvent
import app.sync5.SyncReporter
import app.sync5.SyncTrigger
import com.dornebex.albusair.deciders.feature.FeatureDecider
import predicate.Predicate

class TimezoneSyncListener(
    private val syncScheduler: SyncTrigger,
    private val featureStateDecider: FeatureDecider,
    private val isTimezoneConsistentPredicate: Predicate<Any?>
) : SyncReporter {

    override fun start() {
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.INCONSISTENT_TIMEZONE) &&
            !isTimezoneConsistentPredicate.apply(null)) {
            syncScheduler.abort(SyncEvent.InconsistentTimezone)
        }
    }
}
