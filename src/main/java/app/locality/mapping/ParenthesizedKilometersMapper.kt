/*
 * Wraps the kilometers text from the injected mapper in parentheses, or returns "" when there is
 * no text.
 */
package app.locality.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality

class ParenthesizedKilometersMapper(
    private val localityToKilometersMapper: Transform<Locality, String>
) : Transform<Locality, String> {

    override fun apply(arg: Locality): String {
        val kilometersText = localityToKilometersMapper(arg)

        return when {
            // A text T becomes "(T)", so an empty text never produces a bare "()".
            kilometersText.isNotEmpty() -> "($kilometersText)"
            else -> ""
        }
    }
}
