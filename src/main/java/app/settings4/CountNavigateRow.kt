/*
 * Builds a banner row with a title, a mutable count and a navigation callback. The second
 * constructor wraps the callback so a tap navigates first, then logs the event key if one is
 * given.
 */
package app.settings4

import analytics.Analytics

class CountNavigateRow(title: String, count: Long, navigateAction: () -> Unit) : BannerItem() {
    val title = title
    var count = count
    val navigateAction = navigateAction

    constructor(title: String, count: Long, eventKey: String?, navigateAction: () -> Unit) : this(title, count, NavigateAndLogAction(navigateAction, eventKey))

    private class NavigateAndLogAction(
        private val navigateAction: () -> Unit,
        private val eventKey: String?
    ) : (() -> Unit) {
        override fun invoke() {
            navigateAction()
            eventKey?.let { Analytics.logEvent(it, null) }
        }
    }
}
