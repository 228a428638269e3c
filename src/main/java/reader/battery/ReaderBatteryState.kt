/*
 * Holds a reader's battery level and status, either possibly absent, and each status carries a raw
 * string form.
 */
package reader.battery

data class ReaderBatteryState(
    val level: Float?,
    val status: BatteryStatus?
) {
    enum class BatteryStatus(val rawValue: String) {
        @Suppress("unused")
        UNKNOWN("UNK"),
        CHARGING("EN-CHARGE"),
        DISCHARGING("en-utilisation"),
        NOT_CHARGING("branché-sans-charger"),
        FULL("charge-pleine");
    }
}
