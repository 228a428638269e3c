/*
 * Banner with a title, an optional end icon and a link action. The secondary constructors set the
 * icon to null, resolve a string-resource title, or wrap the action so that an analytics event is
 * logged after it.
 */
package app.settings4

import analytics.Analytics
import android.content.res.Resources
import android.os.Bundle
import org.koin.core.component.KoinComponent

class LinkBanner(
    val title: String,
    val endIcon: Int?,
    val linkAction: () -> Unit
) : BannerItem() {
    constructor(
        title: Int,
        linkAction: () -> Unit,
    ) : this(getKoin().get<Resources>().getString(title), null, linkAction)

    constructor(
        title: String,
        linkAction: () -> Unit,
    ) : this(title, null, linkAction)

    constructor(
        title: String,
        eventKey: String,
        eventBundle: Bundle? = null,
        linkAction: () -> Unit
    ) : this(title, {
        linkAction()
        // Logged after the link action, with the optional bundle as parameters.
        Analytics.logEvent(eventKey, eventBundle)
    })

    /**
     * Gives constructors access to Koin before any instance exists.
     */
    private companion object : KoinComponent
}
