/*
 * Turns a CommonPrescriber into one string by handing its names to the injected pair mapper, which
 * alone decides how they are joined.
 */
package app.prescriber.display

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.CommonPrescriber

class CommonPrescriberNameMapper(
    private val lastAndFirstNameToFullNameMapper: Transform<Pair<String, String>, String>
) : Transform<CommonPrescriber, String> {

    /**
     * Last name comes first in the pair.
     */
    override fun apply(arg: CommonPrescriber): String =
        lastAndFirstNameToFullNameMapper.apply(arg.lastName to arg.firstName)
}
