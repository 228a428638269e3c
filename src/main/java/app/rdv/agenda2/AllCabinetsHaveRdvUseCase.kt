/*
 * Reports whether every cabinet of the current user has at least one rdv on the given date, asking
 * the rdv store once per cabinet.
 */
package app.rdv.agenda2

import app.data2.RdvDao
import app.data2.UserContext
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class AllCabinetsHaveRdvUseCase(
    private val rdvRepository: RdvDao,
    private val userRepository: UserContext,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Date, Boolean>(dispatcher) {
    override fun compute(date: Date): Boolean {
        // Starts true, so a user with no cabinets yields true; the loop never breaks early, so
        // every cabinet is still queried after a miss.
        var returnBoolean = true
        for (cabinet in userRepository.cabinets) {
            if (!rdvRepository.hasRdvsOnDate(cabinet.id, date)) {
                returnBoolean = false
            }
        }
        return returnBoolean
    }
}
