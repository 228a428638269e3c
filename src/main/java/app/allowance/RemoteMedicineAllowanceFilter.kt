/*
 * Accepts an allowance only when its functional group is REMOTE_MEDICINE and its detail group is
 * anything but ACCOMPANIMENT, comparing raw values.
 */
package app.allowance

import com.dornebex.albusair.models.enums.prescriptions.AllowanceFunctionalDetailGroup
import com.dornebex.albusair.models.enums.prescriptions.AllowanceFunctionalGroup
import com.dornebex.albusair.models.prescriptions.Allowance
import predicate.Predicate

class RemoteMedicineAllowanceFilter : Predicate<Allowance> {
    override fun apply(candidate: Allowance): Boolean {
        return candidate.functionalGroup == AllowanceFunctionalGroup.REMOTE_MEDICINE.rawValue &&
                candidate.functionalGroupDetail != AllowanceFunctionalDetailGroup.ACCOMPANIMENT.rawValue
    }
}
