/*
 * Shows control bytes 0 to 31 as "*", and all other bytes as their Latin-1 character.
 */
package r4

internal object PrintableCharFormatter {
    fun formatPrintable(byte: Byte): String =
        when (byte.toInt()) {
            in 0 until 32 -> "*"
            else -> byteArrayOf(byte).toString(Charsets.ISO_8859_1)
        }
}
