/*
 * Formats a practitioner's name as the last name in root-locale upper case, a space, then the
 * first name passed through the capitalizer.
 */
package app.presentation.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.CabinetPractitioner
import java.util.Locale

class NameUppercaseMapper(
    private val capitalizer: Transform<String, String>
): Transform<CabinetPractitioner, String> {

    override fun apply(arg: CabinetPractitioner) = with (arg) {
        "${lastName.uppercase(Locale.ROOT)} ${capitalizer.apply(firstName)}"
    }
}
