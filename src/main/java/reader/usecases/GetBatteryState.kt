/*
 * Reads the terminal battery level through TerminalOperations and wraps it with a percentage
 * label, or with an unknown label when no level is reported.
 */
package reader.usecases

import android.content.Context
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import app.status.BatteryLevel
import kotlinx.coroutines.CoroutineDispatcher
import app.ble.api.TerminalOperations

/**
 * Provide a [BatteryLevel]
 */
class GetBatteryState(
    private val context: Context,
    private val fenraTixInterface: TerminalOperations,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, BatteryLevel>(dispatcher) {

  private fun unknownBatteryState() = BatteryLevel(
      0f,
      context.getString(ResourceIds.battery_level_unknown)
  )

  override suspend fun suspendRun(arg: String): BatteryLevel {
    return fenraTixInterface.getBatteryState().level?.let {
      // The level is scaled by 100 for the label only, while BatteryLevel keeps the raw value;
      // toInt truncates, so 0.427 gives 42.7 and the label "42%".
      val level = 100 * it
      BatteryLevel(
          it,
          "${level.toInt()}%"
      )
    } ?: unknownBatteryState()
  }
}
