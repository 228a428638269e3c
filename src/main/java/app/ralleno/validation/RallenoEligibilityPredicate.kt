package app.ralleno.validation

import com.dornebex.albusair.models.enums.ralleno.ManagementCode
import com.dornebex.albusair.models.enums.ralleno.RegimeCode
import com.dornebex.albusair.models.ralleno.Ralleno
import predicate.Predicate

/**
 * Returns true if the [Ralleno] is not CFE and not a general regime one managed under other international conventions
 */
class RallenoEligibilityPredicate : Predicate<Ralleno> {

    override fun apply(candidate: Ralleno): Boolean {
        val regimeCode = RegimeCode.fromIndex(candidate.regimeCode)
        val managementCode = ManagementCode.fromIndex(candidate.managementCode)

        // GENERAL fails only with OTHER_INTERNATIONAL_CONVENTIONS; other management codes under
        // GENERAL pass, and CFE never passes.
        return regimeCode != RegimeCode.CFE && !(regimeCode == RegimeCode.GENERAL && managementCode == ManagementCode.OTHER_INTERNATIONAL_CONVENTIONS)
    }
}
