/*
 * Maps a country code to the extra public holiday types that apply there: two types for the three
 * listed departments, one for ILE_REUNION, and an empty list for any other code.
 */
package app.holiday.dates

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.prescriptions.CountryCodes
import com.dornebex.albusair.models.enums.prescriptions.PublicHolidayType

class CountryPublicHolidayMapper : Transform<Int?, List<PublicHolidayType>> {
    override fun apply(arg: Int?): List<PublicHolidayType> {
        return when (CountryCodes.from(arg)) {
            CountryCodes.MOSELLE, CountryCodes.BAS_RHIN, CountryCodes.HAUT_RHIN -> listOf(
                PublicHolidayType.VENDREDI_ST,
                PublicHolidayType.ST_ETIENNE
            )
            CountryCodes.ILE_REUNION -> listOf(PublicHolidayType.ABOLITION_ESCLAVAGE_ILE_REUNION)
            else -> emptyList()
        }
    }
}
