/*
 * Banner showing an email address with a disconnect action. The secondary constructor logs an
 * event after disconnecting.
 */
package app.settings4

import analytics.Analytics

class EmailDisconnectBanner(
    val emailAddress: String,
    val disconnect: () -> Unit
) : BannerItem() {
    constructor(emailAddress: String, eventKey: String, disconnect: () -> Unit) :
        this(emailAddress, {
            disconnect()
            Analytics.logEvent(eventKey, null)
        })
}
