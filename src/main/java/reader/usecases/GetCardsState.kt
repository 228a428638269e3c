package reader.usecases

import app.media.SuspendingUseCase
import app.status.CardsState
import kotlinx.coroutines.CoroutineDispatcher
import app.ble.api.TerminalOperations

/**
 * Provide a [CardsState]
 */
class GetCardsState(
    private val fenraTixInterface: TerminalOperations,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, CardsState>(dispatcher) {

  override suspend fun suspendRun(arg: String): CardsState {
    // A null from hasCps counts as no card; hasRallenoCard is passed through unchanged.
    return CardsState(
        fenraTixInterface.hasCps() == true,
        fenraTixInterface.hasRallenoCard()
    )
  }
}
