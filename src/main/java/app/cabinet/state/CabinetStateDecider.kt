package app.cabinet.state

/**
 * Local state of each cabinet for the current user: enabled, maintenance reminders, blocks, checklist and import needs.
 */
interface CabinetStateDecider {
    fun shouldRemindMaintenance(cabinetId: String): Boolean
    fun hasPendingChecklist(cabinetId: String): Boolean
    fun isStaleForeignCabinet(cabinetId: String): Boolean
    fun isBlockExpired(cabinetId: String): Boolean
    fun isVersionAtLeast(cabinetId: String, version: String): Boolean
    fun isCabinetEnabled(cabinetId: String): Boolean
    fun isChecklistStale(cabinetId: String): Boolean
    fun requiresImport(cabinetId: String): Boolean
    fun isCsiCabinet(cabinetId: String): Boolean
    /** True when the user works in this cabinet as a substitute. */
    fun isSubstituted(cabinetId: String): Boolean
    fun setCabinetEnabled(cabinetId: String, isEnabled: Boolean)
    fun blockCabinets(cabinetIds: List<String>, delayInMillis: Long)
    fun hasCsiCabinet(): Boolean
}
