/*
 * Creates an IsPublicHolidayPredicate from the scope's CabinetDataRepository and
 * YearHolidayDateMapper; the parameters holder goes unused.
 */
package app.di4

import app.data2.CabinetDataRepository
import app.holiday.dates.YearHolidayDateMapper
import app.schedule.IsPublicHolidayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsPublicHolidayPredicateFactory : Function2<Scope, ParametersHolder, IsPublicHolidayPredicate> {
    /**
     * The YearHolidayDateMapper is passed as publicHolidaysToDateForYearsMapper and the cabinet
     * data repository as cabinetRepository.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IsPublicHolidayPredicate =
            IsPublicHolidayPredicate(cabinetRepository = scope.get<CabinetDataRepository>(), publicHolidaysToDateForYearsMapper = scope.get<YearHolidayDateMapper>())
}
