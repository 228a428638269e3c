/*
 * Turns a show-UI request into one string: its view, a hyphen, then its data.
 */
package app.bridge.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.bridge.models.ShowUiRequest

class ShowUiRequestFormatter : Transform<ShowUiRequest, String> {

    override fun apply(arg: ShowUiRequest): String {
        return "${arg.view}-${arg.data}"
    }
}
