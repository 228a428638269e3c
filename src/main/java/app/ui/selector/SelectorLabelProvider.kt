/*
 * Supplies a two-entry horizontal selector with localized titles for an active state and a hidden
 * state.
 */
package app.ui.selector

import android.content.res.Resources
import app.ids.ResourceIds
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectorLabelProvider(
    private val activeLabelId: Int,
    private val hiddenLabelId: Int
) : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int = 2

    override fun getItemTitle(position: Int): String {
        // Position 0 gives the active label; any other position, including out-of-range ones,
        // gives the hidden label.
        val labelId = if (position == 0) {
            activeLabelId
        } else {
            hiddenLabelId
        }
        return resources.getString(labelId)
    }

    /**
     * Defaults to the shared ResourceIds labels.
     */
    constructor(): this(
        ResourceIds.activeLabel,
        ResourceIds.hiddenLabel
    )
}
