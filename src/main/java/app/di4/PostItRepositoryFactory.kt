/*
 * Builds the PostItRepository as a chain of decorators over a RealmPostItRepository, which takes
 * the scope's RealmExecutor and DateTimeProvider.
 */
package app.di4

import app.postit.repository.AnalyticsPostItRepository.Companion.wrapWithAnalytics
import app.postit.repository.FeatureGatedPostItRepository.Companion.wrap
import app.postit.repository.NotifyingPostItRepository.Companion.notifying
import app.postit.repository.PostItRepository
import app.postit.repository.RealmPostItRepository
import app.realm.migration.RealmExecutor
import app.time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostItRepositoryFactory : Function2<Scope, ParametersHolder, PostItRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostItRepository {
        // Each extension wraps the previous result, so the notifying layer is innermost and
        // FeatureGatedPostItRepository's wrap is outermost; reordering the calls changes which
        // layer sees a call first.
        return RealmPostItRepository(scope.get(RealmExecutor::class), scope.get(DateTimeProvider::class))
            .notifying()
            .wrapWithAnalytics()
            .wrap()
    }
}
