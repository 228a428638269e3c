package app.amo.rights

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

/**
 * Request to get AmoRights
 * @param patientId Patient's id
 * @param atDate Date when the Amo is needed
 */
class AmoRightsRequest(val patientId: CabinetObjIdentifier, val atDate: Date) {
    /**
     * Date equality is exact to the millisecond, so two requests on the same day at different
     * times are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmoRightsRequest) return false
        if (patientId != other.patientId) return false
        return atDate == other.atDate
    }

    override fun hashCode(): Int {
        return patientId.hashCode() * 31 + atDate.hashCode()
    }

    override fun toString(): String {
        return "AmoRightsRequest(patientId=$patientId, atDate=$atDate)"
    }
}
