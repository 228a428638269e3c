package sync.rules

import com.dornebex.albusair.models.system.SyncDates
import predicate.Predicate

/**
 *  @return true if a SyncDates instance doesn't have an importDate defined.
 */
class ImportDateMissingPredicate : Predicate<SyncDates> {
    /**
     * Any non-null importDate makes this false.
     */
    override fun apply(candidate: SyncDates) = candidate.importDate == null
}
