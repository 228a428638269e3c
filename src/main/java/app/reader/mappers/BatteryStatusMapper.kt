/*
 * Translates the reader's battery status into the app's ReaderBatteryState status, one to one for
 * the four known states, and never returns null.
 */
package app.reader.mappers

import app.mapping.api.Transform
import com.ixlerex.kapelsefsv.models.internal.BatteryStatus
import com.ixlerex.kapelsefsv.models.internal.responses.GetBatteryInfoInternalResponseModel
import reader.battery.ReaderBatteryState

class BatteryStatusMapper : Transform<GetBatteryInfoInternalResponseModel, ReaderBatteryState.BatteryStatus> {
    override fun apply(arg: GetBatteryInfoInternalResponseModel): ReaderBatteryState.BatteryStatus {
        // Any status not listed here falls to the else branch and yields UNKNOWN, so callers
        // always get a value to display.
        return when (arg.batteryStatus) {
            BatteryStatus.Charging -> ReaderBatteryState.BatteryStatus.CHARGING
            BatteryStatus.Discharging -> ReaderBatteryState.BatteryStatus.DISCHARGING
            BatteryStatus.NotCharging -> ReaderBatteryState.BatteryStatus.NOT_CHARGING
            BatteryStatus.Full -> ReaderBatteryState.BatteryStatus.FULL
            else -> ReaderBatteryState.BatteryStatus.UNKNOWN
        }
    }
}
