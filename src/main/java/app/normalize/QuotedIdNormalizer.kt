/*
 * Strips double quotes, then a trailing -5g or -5ghz in any case, e.g. "\"ab-5GHz\"" becomes "ab".
 */
package app.normalize

import app.mapping.api.Transform

class QuotedIdNormalizer : Transform<String, String> {

    override fun apply(arg: String): String = arg
        .replace("\"", "")
        .replace(Regex("-5[gG]([hH][zZ])?$"), "")

    private companion object
}
