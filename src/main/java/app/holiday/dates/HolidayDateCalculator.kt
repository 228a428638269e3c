package app.holiday.dates

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.PublicHolidayType
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.valueIf
import java.util.Calendar
import java.util.Date

/**
 * [Transform] that calculates the days off given a year and the [PublicHoliday] saved to DB.<br></br>
 * It removes the public holiday that are not checked in the [Arg].
 *
 * @property yearToEasterSundayMapper the easter Sunday mapper to be used
 */
class HolidayDateCalculator
/**
 * Constructor
 *
 * @param yearToEasterSundayMapper the easter date mapper {@link Transform}
 */
constructor(private val yearToEasterSundayMapper: Transform<Int, Date>) : Transform<HolidayDateCalculator.Arg, List<Date>> {

    /**
     * The argument of [HolidayDateCalculator]
     *
     * @property year              the year for which to get the days off
     * @property holidays          the holidays saved in DB
     */
    data class Arg(val year: Int, val holidays: List<PublicHoliday>)


    /**
     * The mapper of [PublicHoliday] to [PublicHolidayType]
     */
    private object HolidayTypeMapper : (PublicHoliday) -> PublicHolidayType {
        override fun invoke(holiday: PublicHoliday): PublicHolidayType {
            return PublicHolidayType.fromIndex(holiday.type)
        }
    }


    override fun apply(arg: Arg): List<Date> {
        // Only holidays whose activated flag is exactly true count, so a null flag counts as not
        // activated. The set drops duplicate types.
        val activeHolidayTypes = (arg.holidays.filterTo(ArrayList()) { it.activated == true }).mapToLinkedSet(HolidayTypeMapper,)
        val easterSunday = yearToEasterSundayMapper.apply(arg.year)

        val veryGoodFriday = easterSunday.addField(Calendar.DAY_OF_MONTH, -2)
        val easterMonday = easterSunday.addField(Calendar.DAY_OF_MONTH, 1)
        // Offsets are days from Easter Sunday: -2 is the Friday before, +39 a Thursday and +50 a
        // Monday, six and seven weeks later.
        val ascensionThursDay = easterSunday.addField(Calendar.DAY_OF_MONTH, 39)
        val whitMonday = easterSunday.addField(Calendar.DAY_OF_MONTH, 50)

        // Easter Sunday is always returned. Each other date is gated on whether its type is in
        // activeHolidayTypes, and listOfNotNull drops the gated-out nulls.
        return listOfNotNull(
            easterSunday,
            easterMonday.valueIf(!activeHolidayTypes.contains(PublicHolidayType.LUNDI_PAQUES)),
            veryGoodFriday.valueIf(!activeHolidayTypes.contains(PublicHolidayType.VENDREDI_ST)),
            ascensionThursDay.valueIf(!activeHolidayTypes.contains(PublicHolidayType.JEUDI_ASCENSION)),
            whitMonday.valueIf(!activeHolidayTypes.contains(PublicHolidayType.LUNDI_PENTECOTE)),
        )
    }
}
