/*
 * Gives a Prescriber's display name by passing its last and first names to the injected mapper,
 * and adds no formatting of its own.
 */
package app.prescriber.display

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Prescriber

class PrescriberNameMapper(
    private val lastAndFirstNameToFullNameMapper : Transform<Pair<String, String>, String>
) : Transform<Prescriber, String> {
    /**
     * The pair is (last, first).
     */
    override fun apply(arg: Prescriber): String =
        lastAndFirstNameToFullNameMapper.apply(arg.lastName to arg.firstName)
}
