/*
 * Accepts an AmcSupport when at least one of its two type fields differs from the UNKNOWN raw
 * value; it rejects only when both are UNKNOWN.
 */
package app.schedule

import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import predicate.Predicate

class IsNotUnknownTypePredicate : Predicate<AmcSupport> {

    override fun apply(candidate: AmcSupport): Boolean {
        return candidate.cmuOrAmeType != CmuOrAmeType.UNKNOWN.rawValue ||
               candidate.managementType != CmuOrAmeType.UNKNOWN.rawValue
    }
}
