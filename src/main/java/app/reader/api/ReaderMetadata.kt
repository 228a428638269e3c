/*
 * Describes a reader by id and device model, with an Ixlerex variant that also carries a name and
 * a serial. describe() joins a lowercase brand label and, for that variant, the serial in
 * parentheses.
 */
package app.reader.api

import app.ble.api.DeviceModel
import java.util.UUID

sealed class ReaderMetadata(open val id: String, val brand: DeviceModel) {

    data class IxlerexReaderMetadata(
        override val id: String = UUID.randomUUID().toString(),
        val name: String,
        val serial: String
    ) : ReaderMetadata(id, DeviceModel.IXLEREX)

    /**
     * For example, a Ixlerex reader with serial 42 gives "ixlerex (42)".
     */
    fun describe(): String {
        return buildList {
            add(brand.name.lowercase())
            // The when is a statement, so variants with no branch simply add nothing after the
            // brand.
            when (this@ReaderMetadata) {
                is IxlerexReaderMetadata -> {
                    add("(${serial})")
                }
            }
        }.joinToString(" ")
    }
}
