/*
 * Runs a full sync workflow and reports whether it succeeded, ignoring its argument; refreshUser
 * holds the logic so tests can call it directly.
 */
package app.cabinet.availability

import androidx.annotation.VisibleForTesting
import app.media.SuspendingUseCase
import app.sync5.SyncWorkflows
import kotlinx.coroutines.CoroutineDispatcher

class RefreshUserUseCase(
	dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Nothing?, Boolean>(dispatcher) {

	override suspend fun suspendRun(arg: Nothing?): Boolean {
		return refreshUser(arg)
	}

	@VisibleForTesting
	internal suspend fun refreshUser(arg: Nothing?): Boolean {
		val result = SyncWorkflows.buildFullSync().run()

		return result.isSuccess()
	}

}
