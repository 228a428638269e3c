/*
 * Rights state paired with its period; two instances are equal only when both match.
 */
package app.amo.rights

import com.dornebex.albusair.scenes.common.models.Period

class AmoRights(val state: AmoStatus, val period: Period) {

    enum class AmoStatus {
        OPEN, CLOSED, WILL_CLOSE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmoRights) return false
        return state == other.state && period == other.period
    }

    override fun hashCode(): Int {
        // Enum hashes are identity-based, so this value can differ between process runs.
        return state.hashCode() * 31 + period.hashCode()
    }

    override fun toString(): String {
        return "AmoRights(state=$state, period=$period)"
    }
}
