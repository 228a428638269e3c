/*
 * Describes a reader entry row with an id, a name and an optional click callback that may be null.
 * The four-argument constructor wraps the callback so a click runs it and then always logs the
 * event key.
 */
package app.settings4

import analytics.Analytics

class ReaderRow(
    val readerId: String,
    val name: String,
    onClick: (() -> Unit)? = null,
) : BannerItem() {
    val onClick = onClick

    constructor(
        eventKey: String,
        readerId: String,
        name: String,
        onClick: () -> Unit
    ) : this(readerId, name, ReaderClickAction(onClick, eventKey))

    private class ReaderClickAction(
        private val onClick: () -> Unit,
        private val eventKey: String
    ) : (() -> Unit) {
        override fun invoke() {
            onClick()
            Analytics.logEvent(eventKey, null)
        }
    }
}
