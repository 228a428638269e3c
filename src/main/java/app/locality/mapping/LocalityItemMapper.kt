/*
 * Turns a Locality into a LocalityResult that uses its cabinet object id as the id, a "zip - name"
 * label and the kilometers text from the injected mapper as the distance.
 */
package app.locality.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import locality.LocalityResult

class LocalityItemMapper(
    private val capitalizer: Transform<String?, String>,
    private val localityToKilometersMapper: Transform<Locality, String>
) : Transform<Locality, LocalityResult?> {

    /**
     * Always returns a result, even though the interface allows null.
     */
    override fun apply(arg: Locality): LocalityResult {
        val parentheses = localityToKilometersMapper(arg)
        return LocalityResult(
            localityId = arg.cabinetObjId(),
            label = "${arg.zipCode} - ${capitalizer(arg.name)} ".trim(),
            distance = parentheses
        )
    }
}
