/*
 * Removes accents by splitting characters into base letters plus combining marks (NFD), then
 * deleting those marks.
 */
package ocr.extract

import app.mapping.api.Transform
import java.text.Normalizer

class DiacriticsStripper : Transform<String, String> {
    override fun apply(arg: String): String {
        val normalSentence = Normalizer.normalize(arg, Normalizer.Form.NFD)
        return """\p{InCombiningDiacriticalMarks}""".toRegex().replace(normalSentence, "")
    }
}
