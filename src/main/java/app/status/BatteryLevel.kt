/*
 * Holds a battery level as a float percentage together with its display label.
 */
package app.status

data class BatteryLevel(val percent: Float, val label: String)
