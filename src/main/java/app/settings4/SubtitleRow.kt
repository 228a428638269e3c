/*
 * Builds a banner row with a title, a mutable subtitle and a navigation callback, and passes an
 * enabled flag to BannerItem. Only the four-argument constructor lets the caller set that flag;
 * the other two pass true. The resource-id constructor resolves its title through a Context taken
 * from Koin.
 */
package app.settings4

import android.content.Context
import org.koin.core.component.KoinComponent

class SubtitleRow(title: String, subtitle: String, isEnabled: Boolean, navigateAction: () -> Unit) : BannerItem(isEnabled) {
    val title = title
    var subtitle = subtitle
    var enabled = false


    val navigateAction = navigateAction

    /**
     * If the callback is left out, NoOpAction is used, so the row still has an action, but it does
     * nothing.
     */
    constructor(title: Int, subtitle: String, navigateAction: () -> Unit = NoOpAction) : this(ContextLookup.resolveString(title), subtitle, navigateAction)

    constructor(title: String, subtitle: String, navigateAction: () -> Unit) : this(title, subtitle, true, navigateAction)

    private object NoOpAction : (() -> Unit) {
        override fun invoke() {
            // Do nothing
        }
    }

    private companion object ContextLookup : KoinComponent {
        fun resolveString(resId: Int): String {
            // Get Context from Koin context
            val context: Context = getKoin().get<Context>()
            return context.getString(resId)
        }
    }
}
