/*
 * Fixed palette of tag colours, each pairing a hex string with a label resource and converting to
 * and from FilteringTag. The hex string is the identity in both directions: toTagItem stores it as
 * the id's objectId, and fromTagItem matches it back.
 */
package tags.color

import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.StringRes
import app.ids.R
import app.timeline3.FilteringTag
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.parseColorOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

enum class TagColor(
    val hexColor: String,
    @StringRes private val labelRes: Int,
) : KoinComponent {
    /* RED    */ RED("#FF9580", R.string.tag_color_red),
    /* ORANGE */ ORANGE("#FFB266", R.string.tag_color_orange),
    /* YELLOW */ YELLOW("#FFEA80", R.string.tag_color_yellow),
    /* GREEN  */ GREEN("#99CC52", R.string.tag_color_green),
    /* LIGHT_GREEN */ LIGHT_GREEN("#9DF2A3", R.string.tag_color_light_green),
    /* TURQUOISE */ TURQUOISE("#73E5D2", R.string.tag_color_turquoise),
    /* BLUE   */ BLUE("#80D4FF", R.string.tag_color_blue),
    /* PURPLE */ PURPLE("#B5A6FF", R.string.tag_color_purple),
    /* ROSE */ ROSE("#FF99C3", R.string.tag_color_rose),
    /* LIGHT_VIOLET */ LIGHT_VIOLET("#CF80FF", R.string.tag_color_light_violet),
    ;

    /**
     * The label is resolved through Koin, so a Resources instance must be registered; a hex string
     * that fails to parse shows as white.
     */
    fun toTagItem(): FilteringTag {
        val id = CabinetObjIdentifier(hexColor, "")
        val label = get<Resources>().getString(labelRes)
        val color = hexColor.parseColorOrNull() ?: Color.WHITE
        return FilteringTag(id = id, label = label, color = color)
    }

    companion object {
        /**
         * A tag whose objectId matches no entry, including a lowercase spelling of a listed hex,
         * maps to RED instead of null.
         */
        fun FilteringTag.fromTagItem(): TagColor {
            return entries.firstOrNull { it.hexColor == id.objectId } ?: RED
        }

        /**
         * The match is exact and case-sensitive, and it returns null when no entry uses that
         * string.
         */
        fun fromHex(hexColor: String): TagColor? {
            return entries.firstOrNull { it.hexColor == hexColor }
        }
    }
}
