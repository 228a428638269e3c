/*
 * Builds a status line for exports by appending, to a fixed prefix, a summary over every cabinet
 * of the current user. For each cabinet it reads two statuses from CabinetDates and keeps the
 * highest of each. It also counts the SyncModels that the given predicate reports as blocked. The
 * summary is computed afresh on each get call, so it reflects the repositories at that moment.
 */
package app.export

import app.common.provider.Provider
import app.data2.UserContext
import app.sync.store.CabinetDataSource
import cabinet.data.CabinetDates
import cabinet.data.CabinetDates.CabinetStatus
import com.dornebex.albusair.models.SyncModel
import predicate.Predicate

class SyncStatusSuffixProvider(
    private val prefix: String,
    private val userRepository: UserContext,
    private val syncStateResolver: CabinetDates,
    private val isModelBlocked: Predicate<SyncModel>,
    private val pendingSyncModelRepository: CabinetDataSource
) : Provider<String> {
    /**
     * The when covers each CabinetStatus constant with no else branch, so adding a constant fails
     * to compile until it gets a symbol here.
     */
    private fun symbolFor(state: CabinetStatus): String {
        return when (state) {
            CabinetStatus.SUCCESS -> "✔"
            CabinetStatus.WARNING -> "⚠"
            CabinetStatus.ERROR -> "✖"
            CabinetStatus.UNKNOWN -> "﹖"
        }
    }

    // Keeps the most severe status of all cabinets and counts their blocked models
    private fun buildSummary(): String {
        // Both statuses start at SUCCESS and only rise, by enum declaration order through the >
        // comparison. With no cabinets, the line shows two success symbols and no count.
        var syncStatus = CabinetStatus.SUCCESS
        var status = CabinetStatus.SUCCESS
        var blockedCount = 0
        userRepository.cabinets.forEach { cabinet ->
            val alteMexStatus = syncStateResolver.getSyncStatus(cabinet.id)
            if (alteMexStatus > syncStatus) {
                syncStatus = alteMexStatus
            }

            val cabinetStatus = syncStateResolver.getStatus(cabinet.id)
            if (cabinetStatus > status) {
                status = cabinetStatus
            }

            // Blocked models are summed over all cabinets, not kept per cabinet.
            blockedCount += pendingSyncModelRepository.getSyncModels(cabinet.id)
                .count { model -> isModelBlocked.apply(model) }
        }

        val elements = mutableListOf<String>()
        elements.add("${symbolFor(syncStatus)} ${symbolFor(status)}")
        // French labels agree in number: 2 or more takes the plural, 1 takes the singular, and 0
        // adds nothing. For example, sync status SUCCESS, status WARNING and 2 blocked models give
        // "✔ ⚠ (2 bloqués)".
        if (blockedCount > 1) {
            elements.add("($blockedCount bloqués)")
        } else if (blockedCount == 1) {
            elements.add("($blockedCount bloqué)")
        }

        // elements always holds the symbol pair, so the result is non-empty and the summary always
        // begins with " - ". With prefix "Logs", the example above becomes "Logs - ✔ ⚠ (2
        // bloqués)".
        val result = elements.joinToString(" ")
        if (result.isNotEmpty()) {
            return " - $result"
        }
        return result
    }

    override fun get(): String {
        return prefix + buildSummary()
    }
}
