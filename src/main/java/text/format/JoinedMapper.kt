/*
 * Runs several string mappers on the same input, drops blank results, and joins the rest with the
 * separator. For example, results "A", " " and "B" with ", " give "A, B". No mappers gives an
 * empty string.
 */
package text.format

import app.mapping.api.Transform
import com.dornebex.albusair.utils.nullIfBlank

class JoinedMapper<I>(
        private val separator: String,
        private val mappers: List<Transform<I, String>>
) : Transform<I, String> {
    companion object {
        fun <I> of(separator: String, vararg mappers: Transform<I, String>): Transform<I, String> =
                JoinedMapper(separator, mappers.toList())
    }

    override fun apply(arg: I): String {
        return mappers.mapNotNull { it.apply(arg).nullIfBlank() }.joinToString(separator)
    }
}
