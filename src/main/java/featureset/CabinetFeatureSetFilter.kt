package featureset

import app.cabinet.state.CabinetStateDecider
import predicate.Predicate

/**
 * Whether the current user works with the cabinet feature set, that is has a CSI cabinet. The
 * candidate is ignored.
 */
class CabinetFeatureSetFilter(private val cabinetStateDecider: CabinetStateDecider) : Predicate<Any?> {
    override fun apply(candidate: Any?): Boolean = cabinetStateDecider.hasCsiCabinet()
}
