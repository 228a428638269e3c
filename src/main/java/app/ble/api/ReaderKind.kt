/*
 * Tells a paired reader, known by id, apart from an unknown-model reader.
 */
package app.ble.api

sealed class ReaderKind {
  data class PairedFenraTix(val readerId: String) : ReaderKind()
  data class UnknownReader(val brand: DeviceModel) : ReaderKind()
}
