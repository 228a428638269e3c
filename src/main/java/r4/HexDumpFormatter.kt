/*
 * Builds a text dump of a row's raw bytes with four blocks joined by newlines: a ruler, the bytes
 * as printable characters, a second ruler, then the bytes as hex pairs. Each ruler is sized by the
 * characters one byte takes, 1 for printable and 2 for hex, so its marks sit over the 128-byte
 * lines from formatBytes.
 */
package r4

import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry.RowLogEntry
import com.dornebex.albusair.utils.CollectionUtils
import app.mapping.api.Transform

class HexDumpFormatter : Transform<RowLogEntry, String> {

    override fun apply(arg: RowLogEntry): String {
        // A raw value that is not a byte array, or a null from the helper, gives an empty dump.
        val raw = arg.rawValue as? ByteArray ?: return ""
        val sourceActiveByteArray = CollectionUtils.takeIfMatching(raw, SingleByteCheck)
            ?: return ""
        return listOf(
            buildRuler(1),
            formatBytes(sourceActiveByteArray, PrintableCharFormatter::formatPrintable),
            buildRuler(2),
            formatBytes(sourceActiveByteArray, HexByteFormatter::formatHex)
        ).joinToString(separator = "\n")
    }

    // Lines of 128 bytes, each indented by six spaces
    private fun formatBytes(bytes: ByteArray, formatter: (Byte) -> String): String {
        return bytes.mapIndexed { index, byte ->
            val prefix = when {
                // Only lines after the first start with a newline; for example, index 128 gets a
                // newline plus the six-space indent, and index 0 gets just the indent.
                index % 128 != 0 -> ""
                index > 0 -> "\n"
                else -> ""
            }
            val indent = when {
                index % 128 == 0 -> "      "
                else -> ""
            }
            "$prefix$indent${formatter(byte)}"
        }.joinToString(separator = "")
    }

    /**
     * Both ruler rows use the same widths: 1, then 4, then 24 times 5, then 3 units of charLength.
     * Labels 5 to 125 therefore end above their "|" marks, and for charLength 1 each row spans 128
     * columns.
     */
    private fun buildRuler(charLength: Int): String = buildString {
        val offset = "    "
        append("$offset[ ${1}")
        appendRulerLabel(1, 5, charLength)
        IntProgression.fromClosedRange(10, 125, 5).forEach {
            appendRulerLabel(it - 5, it, charLength)
        }
        append("".padStart(charLength * 3, ' '))
        append(" ]")
        append('\n')
        append("$offset[ |")
        append("|".padStart(charLength * 4, '.'))
        IntProgression.fromClosedRange(10, 125, 5).forEach {
            append("|".padStart(charLength * 5, '.'))
        }
        append("".padStart(charLength * 3, '.'))
        append(" ]")
    }

    private fun StringBuilder.appendRulerLabel(
        previousIndex: Int,
        currentIndex: Int,
        charLength: Int
    ) = append(currentIndex.toString().padStart((currentIndex - previousIndex) * charLength))

}
