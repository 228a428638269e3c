/*
 * Lowercases each space-separated and dash-separated piece and capitalizes it with
 * capitalizeFirstString, keeping the separators in place. For example, "SAINT-ETIENNE nord"
 * becomes "Saint-Etienne Nord". Repeated spaces survive as empty pieces.
 */
package text.format

import app.mapping.api.Transform
import com.dornebex.albusair.utils.capitalizeFirstString

class SlugFormatter : Transform<String, String> {
    override fun apply(arg: String): String {
        return arg
            .split(" ")
            .joinToString(" ") { spacedItem ->
                spacedItem
                    .split("-")
                    .joinToString("-") { dashedItem ->
                        dashedItem.lowercase().capitalizeFirstString()
                    }
            }
    }
}
