/*
 * Reports whether a date is a public holiday for a cabinet. It loads the cabinet's holidays from
 * the repository, has the mapper expand them into concrete dates, and then checks each date
 * against the candidate with isSameMonthAndDay.
 */
package app.schedule

import com.dornebex.albusair.utils.isSameMonthAndDay
import app.data2.CabinetDataRepository
import app.holiday.dates.YearHolidayDateMapper
import app.mapping.api.Transform
import predicate.Predicate
import java.util.Date

class IsPublicHolidayPredicate(
        private val cabinetRepository: CabinetDataRepository,
        private val publicHolidaysToDateForYearsMapper: Transform<YearHolidayDateMapper.Arg, List<Date>>
) : Predicate<IsPublicHolidayPredicate.Arg> {

    data class Arg(
            val cabinetId: String,
            val date: Date
    )

    override fun apply(candidate: Arg): Boolean {
        /**
         * The repository is queried on every call; nothing here is cached between calls.
         */
        return cabinetRepository.findPublicHolidays(candidate.cabinetId)
                .let { publicHolidays ->

                    publicHolidaysToDateForYearsMapper.apply(YearHolidayDateMapper.Arg(
                            candidate.date,
                            0..0,
                            publicHolidays
                    )).any { holiday ->
                        candidate.date.isSameMonthAndDay(holiday)
                    }
                }
    }
}
