/*
 * Lays out one act in a single DefaultFlowRow, in a fixed order: the description text first, then
 * a Tag for each care entry, then an icon or a text for each RdvTagIcon, all in list order.
 */
package app.compose.prescription

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.compose.defaults.DefaultFlowRow
import app.compose.defaults.DefaultText
import app.ids.ResourceIds
import com.dornebex.albusair.resolvers.agenda.RdvTagIcon
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActView(
        description: String?,
        cares: List<String>,
        rdvTags: List<RdvTagIcon>
) {
    // Read once here, so every tag below looks up its strings through this same context.
    val context = LocalContext.current
    DefaultFlowRow {
        // A null description still adds an empty text, so the row always begins with a text
        // element before any tags.
        DefaultText(description ?: "")
        cares.forEach { care ->
            Tag(label = care)
        }
        // Drawable tags draw their image untinted, since Color.Unspecified keeps the image's own
        // colours, at the shared icon size. Text tags resolve their string resource, and any other
        // subtype adds nothing.
        rdvTags.map { rdvTag ->
            when(rdvTag) {
                is RdvTagIcon.Drawable ->
                    Icon(
                            painter = painterResource(id = rdvTag.icon),
                            contentDescription = context.getString(ResourceIds.rdvTagIconDescription),
                            modifier = Modifier.size(PrescriptionDimens.iconSize),
                            tint = Color.Unspecified
                    )
                is RdvTagIcon.Text -> DefaultText(context.getString(rdvTag.text))
                else -> {}
            }
        }
    }
}
