/*
 * Accepts a cabinet object only when the repository holds at least one rdv for its objectId and
 * cabinetId within the current day.
 */
package app.rdv.filter

import app.time.DateTimeProvider
import app.data2.RdvDao
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.endOfDay
import com.dornebex.albusair.utils.startOfDay
import predicate.Predicate

class RdvAvailabilityFilter(
    private val dateTimeProvider: DateTimeProvider,
    private val rdvRepository: RdvDao,
) : Predicate<CabinetObjIdentifier> {

    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        // Both day bounds come from one now() reading, so they always describe the same day.
        val date = dateTimeProvider.now()
        return rdvRepository.getRdvs(
            candidate.objectId,
            candidate.cabinetId,
            date.startOfDay(),
            date.endOfDay()
        ).isNotEmpty()
    }
}
