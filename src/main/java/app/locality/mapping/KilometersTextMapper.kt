/*
 * Builds one localized text from a locality's plain, mountain and special kilometer counts. Only
 * counts above zero are included, and they are joined with " + ".
 */
package app.locality.mapping

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality

class KilometersTextMapper(private val resources: Resources) : Transform<Locality, String> {
    override fun apply(arg: Locality): String {

        // Each count that is not positive becomes an empty string, and the filter removes it; for
        // example, plain 12, mountain 0 and special 3 give the plain text plus the special text,
        // and all zeros give "".
        val allKilometers = listOf(
            if (arg.kilometersNumberPlain > 0) resources.getString(
                ResourceIds.kilometersPlain,
                arg.kilometersNumberPlain
            ) else "",
            if (arg.kilometersNumberMontain > 0) resources.getString(
                ResourceIds.kilometersMountain,
                arg.kilometersNumberMontain
            ) else "",
            if (arg.kilometersNumberSpecial > 0) resources.getString(
                ResourceIds.kilometersSpecial,
                arg.kilometersNumberSpecial
            ) else ""
        ).filter { it.isNotEmpty() }

        return allKilometers.joinToString(" + ").trim()
    }
}
