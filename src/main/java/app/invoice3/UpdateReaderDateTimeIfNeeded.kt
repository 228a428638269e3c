/*
 * Checks the reader's clock when the READER_CHECKDATE feature is enabled and, if
 * readerHasCorrectDateTime reports it wrong, sends the provider's current time to the terminal and
 * checks again. Returns SUCCESS when the feature is off or either check passes, and ERROR
 * otherwise.
 */
package app.invoice3

import app.ble.api.TerminalOperations
import app.logging.core.Logger
import app.media.SuspendingUseCase
import app.media.UseCase
import app.time.DateTimeProvider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import kotlinx.coroutines.CoroutineDispatcher
import ralleno.ResultStatus

class UpdateReaderDateTimeIfNeeded
constructor(
  private val featureStateDecider: FeatureDecider,
  private val dateTimeProvider: DateTimeProvider,
  private val fenraTix: TerminalOperations,
  private val readerLogger: Logger,
  private val readerHasCorrectDateTime: UseCase<Void?, Boolean>,
  dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, ResultStatus>(dispatcher) {

  override suspend fun suspendRun(arg: Void?): ResultStatus {
    // now is read before the feature check, so the time that is logged and sent is the instant
    // taken at the start of the run.
    val now = dateTimeProvider.now()
    if (!featureStateDecider.isEnabled(FeatureDecider.Feature.READER_CHECKDATE)) {
      return ResultStatus.SUCCESS
    }

    if (readerHasCorrectDateTime.run(null)) {
      return ResultStatus.SUCCESS
    }
    readerLogger.log("Reader date is wrong, setting it to $now")
    fenraTix.setTime(now)
    // The result of setTime is not inspected; only this second check decides success.
    if (readerHasCorrectDateTime.run(null)) return ResultStatus.SUCCESS
    readerLogger.log("Failed to set time : $now")
    return ResultStatus.ERROR
  }
}
