package app.rdv.expiry

import app.common.provider.Provider
import app.data2.RdvDao
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.startOfDay
import java.util.Calendar
import java.util.Date
import app.time.DateTimeProvider

/**
 * "RDV" is the French acronym for "Rendez-vous", meaning "appointment"
 */
class RdvExpiryDateProvider(
    private val rdvRepository: RdvDao,
    private val dateTimeProvider: DateTimeProvider
) : Provider<Date> {

    /**
     * Returns the start of the day that lies as many days before today
     * as the repository counts appointments.
     */
    override fun get(): Date {
        val today = dateTimeProvider.now()
        val rdvCount = rdvRepository.getRdvCount()

        // Goes back one day per counted appointment, then to midnight: with 3 appointments and now
        // at 15:00, this gives 00:00 three days ago. With 0, it gives the start of today.
        return today.addField(Calendar.DATE, -rdvCount)
            .startOfDay()
    }
}
