/*
 * Turns a numeric error code into a localized message by building the resource name from the code,
 * looking it up among the application's string resources, and returning an empty string when none
 * exists.
 */
package app.errors

import android.content.res.Resources
import com.dornebex.albusair.utils.nullIf
import app.mapping.api.Transform

class ErrorMessageResolver(
        private val resources: Resources,
        private val applicationId: String = "com.dornebex.albusair"
) : Transform<Any, Any> {
    override fun apply(input: Any): Any {
        // Input must be a Number or the cast throws; toInt truncates, so 3.7 looks up code 3.
        return getErrorMessage((input as Number).toInt())
    }

    fun getErrorMessage(error: Int) =
            // Format is : "ble.reader.ixlerex.error.<C>"
            "ble.reader.ixlerex.error.$error"
                    .let { resources.getIdentifier(it, "string", applicationId).nullIf { it == 0 } }
                    ?.let { resources.getString(it) } ?: ""
}
