/*
 * Formats an Int as lowercase hex with at least four digits, e.g. 255 gives "00ff".
 */
package app.documents7

import app.mapping.api.Transform

class HexFormatter : Transform<Int, String> {
    override fun apply(arg: Int): String = String.format("%04x", arg)
}
