package app.holiday.dates

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.PublicHolidayType
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.utils.getField
import com.dornebex.albusair.utils.withField
import java.util.Calendar
import java.util.Date

class YearHolidayDateMapper(
    private val yearToVariantPublicHolidaysMapper: Transform<HolidayDateCalculator.Arg, List<Date>>
) : Transform<YearHolidayDateMapper.Arg, List<Date>> {

    data class Arg(
        val date: Date,
        val yearRange: IntRange,
        val publicHolidays: List<PublicHoliday>
    )

    /**
     * Gets a list of static PublicHoliday objects and a range of years.
     * Returns a collection of all the days that matches the static PublicHolidays
     * for the given year range
     *
     * Note: this includes some specific variant public holidays such as vendredi saint easter day
     */
    override fun apply(arg: Arg): List<Date> {
        val (date, yearRange, publicHolidays) = arg

        val year = date.getField(Calendar.YEAR)
        /**
         * yearRange holds offsets, not years: for 2024 and -1..1 this gives 2023, 2024 and 2025.
         */
        val currentYearRange = yearRange
            .map { year + it }

        return publicHolidays
            .filter{
                // Only activated static holidays are projected here; variant types are skipped and
                // computed per year below.
                it.activated == true &&
                    !PublicHolidayType.VARIANT.contains(PublicHolidayType.fromIndex(it.type))
            }
            .mapNotNull{ it.date }
            .flatMap(buildDateMapper(currentYearRange))
            .let (buildHolidayFilter(currentYearRange, publicHolidays))
    }

    /**
     * Each stored date is repeated once per target year by replacing its year field.
     */
    private fun buildDateMapper(currentYearRange: List<Int>): (Date) -> List<Date> {
        return { date: Date ->
            currentYearRange.map { year ->
                date.withField(Calendar.YEAR, year)
            }
        }
    }

    private fun buildHolidayFilter(
        currentYearRange: List<Int>,
        holidays: List<PublicHoliday>
    ): (List<Date>) -> List<Date> {
        // Variant dates come from the full holiday list, including inactive entries, and are
        // appended for each year.
        return { originals: List<Date> ->
            originals.toMutableList().apply {
                currentYearRange.forEach {
                    addAll(yearToVariantPublicHolidaysMapper.apply(HolidayDateCalculator.Arg(it, holidays)))
                }
            }
        }
    }
}
