/*
 * Banner for a cabinet id and name, whose click handler receives the name.
 */
package app.settings4

import analytics.Analytics

class ClickableBanner(
    val cabinetId: String,
    val name: String,
    val onClick: (name: String) -> Unit
): BannerItem() {
    constructor(
        cabinetId: String,
        name: String,
        eventKey: String,
        onClick: (name: String) -> Unit
    ) : this(cabinetId, name, {
        // The caller's handler runs first, and then the event is logged without parameters.
        onClick(it)
        Analytics.logEvent(eventKey, null)
    })
}
