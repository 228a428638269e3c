/*
 * Feeds a horizontal selector the ViewMode list read from UserStateNgapsSupplier, titling each
 * item by its label string resource.
 */
package app.selector

import android.content.res.Resources
import app.userstate.UserStateNgapsSupplier
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import records.ViewMode

class ListItemSelectorAdapter : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()
    /**
     * Fetched once, when the adapter is constructed.
     */
    private val items: List<ViewMode> = get<UserStateNgapsSupplier>().get()

    override fun getCount(): Int = items.size

    override fun getItemTitle(position: Int): String {
        // An out-of-range position returns an empty title instead of throwing.
        return resources.getString(items.getOrNull(position)?.labelResId ?: return "")
    }
}
