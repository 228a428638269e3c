/*
 * Builds a banner row that holds a title and a navigation callback. Its constructors accept either
 * a literal title or a string resource id, with an optional analytics event key. A resource id is
 * turned into text using Resources fetched from Koin. An event key is handled by wrapping the
 * callback so navigation runs before logging.
 */
package app.settings4

import analytics.Analytics
import android.content.res.Resources
import org.koin.core.component.KoinComponent

class NavigateRow(title: String, navigateAction: () -> Unit) : BannerItem() {
    val title = title
    val navigateAction = navigateAction

    constructor(title: Int, navigateAction: () -> Unit) : this(ResourceLookup.resolveString(title), navigateAction)

    /**
     * Delegates to the resource-id constructor, so the title is resolved there after the callback
     * has been wrapped.
     */
    constructor(title: Int, eventKey: String?, navigateAction: () -> Unit) : this(title, NavigateAndLogAction2(navigateAction, eventKey))

    constructor(title: String, eventKey: String?, navigateAction: () -> Unit) : this(title, NavigateAndLogAction(navigateAction, eventKey))

    private class NavigateAndLogAction(
        private val navigateAction: () -> Unit,
        private val eventKey: String?
    ) : (() -> Unit) {
        override fun invoke() {
            navigateAction()
            eventKey?.let { Analytics.logEvent(it, null) }
        }
    }

    private class NavigateAndLogAction2(
        private val navigateAction: () -> Unit,
        private val eventKey: String?
    ) : (() -> Unit) {
        override fun invoke() {
            navigateAction()
            eventKey?.let { Analytics.logEvent(it, null) }
        }
    }

    private companion object ResourceLookup : KoinComponent {
        /**
         * Requires Koin to provide Resources whenever a row is built from a resource id; the text
         * is resolved once and stored.
         */
        fun resolveString(resId: Int): String {
            // Get Resources from Koin context
            val resources: Resources = getKoin().get<Resources>()
            return resources.getString(resId)
        }
    }
}
