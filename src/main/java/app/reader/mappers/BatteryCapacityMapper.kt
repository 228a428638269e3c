/*
 * Turns the reader's reported capacity level into a battery fraction between 0 and 1, or null for
 * levels not handled here.
 */
package app.reader.mappers

import app.mapping.api.Transform
import com.ixlerex.kapelsefsv.models.internal.BatteryCapacityLevel
import com.ixlerex.kapelsefsv.models.internal.BatteryStatus
import com.ixlerex.kapelsefsv.models.internal.responses.GetBatteryInfoInternalResponseModel

class BatteryCapacityMapper : Transform<GetBatteryInfoInternalResponseModel, Float?> {
    override fun apply(arg: GetBatteryInfoInternalResponseModel): Float? {
        return when (arg.capacity) {
            // Named levels map to fixed steps; Critical yields 0.1, so only an Unknown level that
            // is not charging or full produces 0.
            BatteryCapacityLevel.Critical -> 0.1f
            BatteryCapacityLevel.Low -> .25f
            BatteryCapacityLevel.Normal -> .5f
            BatteryCapacityLevel.High -> .75f
            BatteryCapacityLevel.Full -> 1f
            // Unknown capacity: assume full while charging or full, empty otherwise
            BatteryCapacityLevel.Unknown -> when (arg.batteryStatus) {
                BatteryStatus.Charging -> 1f
                BatteryStatus.Full -> 1f
                else -> 0f
            }

            else -> null
        }
    }
}
