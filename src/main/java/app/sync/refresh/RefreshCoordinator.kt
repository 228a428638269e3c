package app.sync.refresh

import app.sync5.Refreshable

/** Refreshes the lock session, then the AD8 feature state. */
class RefreshCoordinator(
    private val lockSessionRefresher: Refreshable,
    private val ad8FeatureRefresher: Refreshable,
) : Refreshable {
    override fun refresh() {
        lockSessionRefresher.refresh()
        ad8FeatureRefresher.refresh()
    }
}
