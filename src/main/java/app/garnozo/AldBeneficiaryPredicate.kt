/*
 * Holds when the support is flagged as an ALD beneficiary and the current time lies within its
 * begin and end dates.
 */
package app.garnozo

import app.time.DateTimeProvider
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.utils.isInRange
import predicate.Predicate

class AldBeneficiaryPredicate(private val dateTimeProvider: DateTimeProvider) : Predicate<AmoSupport> {
    override fun apply(candidate: AmoSupport): Boolean =
        candidate.aldBeneficiary && dateTimeProvider.now().isInRange(candidate.aldBeneficiaryBegin, candidate.aldBeneficiaryEnd)
}
