/*
 * Copies each bridge title and content pair into a TitleContent one to one and in order; an empty
 * input gives an empty list.
 */
package app.bridge.mapper

import com.dornebex.albusair.bridge.models.invoice.BridgeTitleContent
import app.invoice.TitleContent
import app.mapping.api.Transform

class TitleContentListMapper :
    Transform<List<BridgeTitleContent>, List<TitleContent>> {

    override fun apply(arg: List<BridgeTitleContent>): List<TitleContent> =
        arg.map {
            TitleContent(
                title = it.title,
                content = it.content,
            )
        }
}
