/*
 * Composes an IsSundayOrHolidayPredicate out of two other predicates resolved from the Koin scope.
 */
package app.di4

import app.schedule.IsPublicHolidayPredicate
import app.schedule.IsSundayOrHolidayPredicate
import app.schedule.IsSundayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsSundayOrHolidayPredicateFactory : Function2<Scope, ParametersHolder, IsSundayOrHolidayPredicate> {
    /**
     * When the holiday predicate comes from IsPublicHolidayPredicateFactory, resolving it here
     * also pulls CabinetDataRepository and YearHolidayDateMapper.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IsSundayOrHolidayPredicate =
            IsSundayOrHolidayPredicate(isSundayPredicate = scope.get<IsSundayPredicate>(), isDatePublicHolidayPredicate = scope.get<IsPublicHolidayPredicate>())
}
