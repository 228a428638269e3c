/*
 * Formats a count as text, with the infinity sign once it reaches 32767.
 */
package app.mapping2

import app.mapping.api.Transform

class UnlimitedCountFormatter : Transform<Int, String> {
    override fun apply(arg: Int): String =
        if (arg >= 32767) {
            // Unicode symbol infinity
            "\u221E"
        } else {
            "$arg"
        }
}
