package data.hpexecute

/**
 * Read-only access to HpExecute data for PM holder lookups.
 */
interface HpHolderQuery {
    /** True if exactly one HpExecute of this PM in the cabinet has holderHpId equal to the PM id. */
    fun hasUniqueHolder(hpId: String, cabinetId: String): Boolean

    /**
     * True if the PM has at least one HpExecute in this cabinet
     * AND none of them has holderHpId equal to the PM id.
     */
    fun isHeldOnlyElsewhere(hpId: String, cabinetId: String): Boolean
}
