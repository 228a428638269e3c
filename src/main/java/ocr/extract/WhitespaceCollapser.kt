/*
 * Turns each whitespace run into one space and trims both ends.
 */
package ocr.extract

import app.mapping.api.Transform

class WhitespaceCollapser : Transform<String, String> {
    override fun apply(arg: String) = """\s+""".toRegex().replace(arg, " ").trim()
}
