/*
 * Builds a RecentSyncPredicate from a sync repository, the scope's DateTimeProvider and AppConfig.
 */
package app.di4

import app.config3.AppConfig
import app.time.DateTimeProvider
import app.di3.SyncRepositoryModule
import app.rules.RecentSyncPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecentSyncPredicateFactory : Function2<Scope, ParametersHolder, RecentSyncPredicate> {
    /**
     * The sync repository comes from SyncRepositoryModule.createRemoteSyncRepository() on each
     * invocation rather than from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RecentSyncPredicate =
            RecentSyncPredicate(syncDateRepository = SyncRepositoryModule.createRemoteSyncRepository(), dateTimeProvider = scope.get<DateTimeProvider>(), remoteConfig = scope.get<AppConfig>())
}
