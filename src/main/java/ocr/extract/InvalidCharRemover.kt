/*
 * Deletes each character outside the allowed class of word characters, whitespace, parentheses and
 * some punctuation.
 */
package ocr.extract

import app.mapping.api.Transform

class InvalidCharRemover : Transform<String, String> {
    override fun apply(arg: String) = "[^\\w\\s/.-:()]".toRegex().replace(arg, "")
}
