/*
 * Builds the list of cabinets the signed-in user can pick. It reads the user id from the session,
 * loads that user's cabinets, and keeps those that pass the enabled, maintenance and state-decider
 * checks. Each remaining cabinet becomes a Cabinet2 carrying its resolved version URL. compute
 * only delegates to loadAvailableCabinets.
 */
package app.cabinet.availability

import androidx.annotation.VisibleForTesting
import app.cabinet.selection.Cabinet2
import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.session.SessionRepository
import com.dornebex.albusair.models.core.Cabinet
import kotlinx.coroutines.CoroutineDispatcher

class AvailableCabinetsUseCase(
	private val cabinetStateDecider: CabinetStateDecider,
	private val sessionRepository: SessionRepository,
	private val cabinetRepository: CabinetDataRepository,
	private val versionUrlResolver: Transform<Cabinet, String>,
	dispatcher: CoroutineDispatcher,
) : SyncUseCase<Nothing?, List<Cabinet2>>(dispatcher) {

	override fun compute(arg: Nothing?): List<Cabinet2> {
		return loadAvailableCabinets(arg)
	}

	@VisibleForTesting
	internal fun loadAvailableCabinets(arg: Nothing?): List<Cabinet2> {
		// A missing session, a missing user id or a null cabinet list all give an empty list
		// rather than an error.
		val userId = sessionRepository.getSession()?.userId ?: return emptyList()
		val cabinets = cabinetRepository.findCabinetsByUser(userId) ?: return emptyList()

		// A null isEnabled counts as enabled and a null isInMaintenance as not in maintenance.
		// Only an explicit false or true excludes a cabinet, and the state decider is asked only
		// after both flags pass.
		return cabinets.filter { cabinet ->
			cabinet.isEnabled != false && cabinet.isInMaintenance != true && cabinetStateDecider.isAvailable(cabinet.id)
		}.map { cabinet ->
			Cabinet2(
				cabinetId = cabinet.id,
				cabinetName = cabinet.name,
				serverVersionUrl = versionUrlResolver.apply(cabinet)
			)
		}
	}

}
