/*
 * Parses a hex string to an Int; e.g. "ff" gives 255, and input that can't be parsed gives 0.
 */
package app.documents7

import app.mapping.api.Transform

class HexStringParser : Transform<String, Int> {
    override fun apply(arg: String): Int = runCatching { arg.toInt(16) }.getOrElse { 0 }
}
