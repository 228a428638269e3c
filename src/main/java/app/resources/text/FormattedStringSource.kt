package app.resources.text

import android.content.res.Resources
import app.common.provider.Provider
import app.ids.ResourceIds

/**
 * A [Provider] of Strings
 *
 * @property resources the application resources
 */
class FormattedStringSource(private val resources: Resources) : Provider<String> {

    override fun get(): String {
        // The second string resource is passed as the format argument of the first.
        return resources.getString(
            ResourceIds.motive_option_one, resources.getString(ResourceIds.motive_option_two)
        )
    }
}
