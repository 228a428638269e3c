package brivovo

import com.dornebex.albusair.models.rdv.Rdv

/**
 * Does nothing, for callers that require a (Rdv) -> Unit callback.
 */
object RdvNullCheck : (Rdv) -> Unit {
    override fun invoke(rdv: Rdv) {
        // Leaves the appointment unchanged.
    }
}
