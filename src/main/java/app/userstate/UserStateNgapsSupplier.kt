/*
 * Supplies every ViewMode to non-admin users and an empty list to admins, as decided by the
 * cabinet feature decider.
 */
package app.userstate

import app.common.provider.Provider
import app.permission.CabinetFeatureDecider
import records.ViewMode

class UserStateNgapsSupplier(
    private val userStateDecider: CabinetFeatureDecider
) : Provider<List<ViewMode>> {
    override fun get(): List<ViewMode> {
        return if (userStateDecider.isAdmin())
            emptyList()
        else
            ViewMode.entries
    }
}
