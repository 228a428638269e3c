/*
 * Feeds a two-item horizontal selector its titles, reading both strings from Resources injected by
 * Koin.
 */
package app.prescriber.form

import android.content.res.Resources
import app.ids.ResourceIds
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Supplies the titles of a two-option horizontal selector.
class BinaryChoiceAdapter: HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount() = 2

    override fun getItemTitle(position: Int): String {
        // Position 0 maps to the left option; any other position, even one out of range, maps to
        // the right.
        return if (position == 0) resources.getString(ResourceIds.selectorLeftOption)
        else resources.getString(ResourceIds.selectorRightOption)
    }

}
