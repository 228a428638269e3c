/*
 * Enumerates reader models, each bound to a fixed device-name string.
 */
package app.ble.api

enum class DeviceModel(val deviceName: String) { IXLEREX("k300") }
