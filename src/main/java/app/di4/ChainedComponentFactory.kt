package app.di4

import app.postit.repository.AnalyticsPostItRepository
import app.postit.repository.FeatureGatedPostItRepository
import app.postit.repository.NotifyingPostItRepository
import app.postit.repository.PostItRepository
import app.postit.repository.RealmPostItRepository
import app.realm.migration.RealmExecutor
import time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ChainedComponentFactory : Function2<Scope, ParametersHolder, PostItRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PostItRepository {
        // The Realm repository is innermost and FeatureGated is outermost, so reordering these
        // wraps changes which layer a caller reaches first.
        return FeatureGatedPostItRepository.wrap(
            AnalyticsPostItRepository.wrap(
                NotifyingPostItRepository.wrap(
                    RealmPostItRepository(p1.get(RealmExecutor::class), p1.get(DateTimeProvider::class))
                )
            )
        )
    }
}
