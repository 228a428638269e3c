package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search.BroadcastingSearchQueryRepository.Companion.fromRepository
import app.search.InMemorySearchQueryRepository
import app.search.SearchQueryRepository

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val SearchQueryRepositoryFactory: Function2<Scope, ParametersHolder, SearchQueryRepository> =
    { _, _ ->
        InMemorySearchQueryRepository().fromRepository()
    }
