package app.di

import app.predicates.NearDatePredicate
import app.predicates.OrPredicate
import cabinet.filters.ExternalCabinetFilter
import cabinet.filters.MaintenanceCabinetFilter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.time.DateTimeProvider

/**
 * Koin module for pipeline predicates.
 */
object PipelineModule: KoinComponent {

    /**
     * Predicate based on the current date with a threshold of 5.
     */
    fun getThrottler() = NearDatePredicate(
        dateTimeProvider = get<DateTimeProvider>(),
        threshold = 5
    )

    /**
     * Predicate combining the maintenance and external cabinet filters.
     */
    fun getSourceCache(): OrPredicate<String> = OrPredicate.of(
        get<MaintenanceCabinetFilter>(),
        get<ExternalCabinetFilter>()
    )

}
