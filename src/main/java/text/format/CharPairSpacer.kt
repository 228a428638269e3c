/*
 * Trims a string and inserts a space before each character at an even index past zero, so the text
 * is grouped in pairs. For example, "123456" becomes "12 34 56" and "12345" becomes "12 34 5". A
 * null input stays null.
 */
package text.format

import app.mapping.api.Transform

class CharPairSpacer : Transform<String?, String?> {
    override fun apply(arg: String?): String? =
            arg
                    ?.trim()
                    ?.foldIndexed(StringBuilder()) { index, acc, c ->
                        if (index > 0 && index % 2 == 0) {
                            acc.append(' ')
                        }
                        acc.append(c)
                    }
                    ?.toString()
                    ?.trim()
}
