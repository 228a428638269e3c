/*
 * A patient id paired with a draft AmoSupport; two queries are equal only when both fields are
 * equal.
 */
package app.amo.rights

import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class EditAmoCoveragesQuery(val patientId: CabinetObjIdentifier, val draft: AmoSupport) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditAmoCoveragesQuery) return false
        if (patientId != other.patientId) return false
        return draft == other.draft
    }

    override fun hashCode(): Int {
        // Combines the two hashes with a 31 multiplier, matching equals.
        return patientId.hashCode() * 31 + draft.hashCode()
    }

    override fun toString(): String {
        return "EditAmoCoveragesQuery(patientId=$patientId, draft=$draft)"
    }
}
