/*
 * Renders a byte as two lowercase hex digits; negative bytes give "80" to "ff".
 */
package r4

internal object HexByteFormatter {
    fun formatHex(byte: Byte): String = "%02x".format(byte)
}
