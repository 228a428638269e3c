package app.filter

import com.dornebex.albusair.models.core.Cabinet
import predicate.Predicate

/** A cabinet takes part in a sync unless it is missing, deleted or disabled. */
class CabinetEligibilityFilter : Predicate<Cabinet?> {
    override fun apply(candidate: Cabinet?): Boolean =
        candidate != null && !candidate.isDeleted && candidate.isEnabled != false
}
