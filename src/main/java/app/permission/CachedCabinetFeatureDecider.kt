package app.permission

import app.permission.CabinetFeatureDecider.CabinetTarget
import com.dornebex.albusair.models.enums.CabinetFeatureEnum

/**
 * Outermost layer of the decider: keeps the answers about the user's cabinets (role, access and
 * features per target) for as long as this decider lives, so repeated checks don't read the
 * cabinets again.
 */
class CachedCabinetFeatureDecider(innerDecider: CabinetFeatureDecider) : PermissionCheckerDecorator(innerDecider) {
    private val answers = HashMap<List<Any>, Boolean>()

    private fun cached(vararg key: Any, decide: () -> Boolean) = answers.getOrPut(key.toList(), decide)

    override fun isHolder(target: CabinetTarget) = cached("holder", target) { super.isHolder(target) }
    override fun isManager(target: CabinetTarget) = cached("manager", target) { super.isManager(target) }
    override fun isSubstitute(target: CabinetTarget) = cached("substitute", target) { super.isSubstitute(target) }
    override fun hasFullAccess(target: CabinetTarget) = cached("access", target) { super.hasFullAccess(target) }
    override fun hasCabinetFeature(target: CabinetTarget, feature: CabinetFeatureEnum) =
        cached("feature", target, feature) { super.hasCabinetFeature(target, feature) }

    companion object {
        fun CabinetFeatureDecider.create() = CachedCabinetFeatureDecider(this)
    }
}
