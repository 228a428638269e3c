/*
 * Feeds integer percentages to a horizontal selector and titles each item through a format string
 * from Koin-injected Resources.
 */
package app.abatement

import android.content.res.Resources
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ids.ResourceIds

class PercentageSelectorAdapter(private val values: List<Int>) : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int {
        return values.size
    }

    override fun getItemTitle(position: Int): String {
        // The position must be within values, or the list lookup throws.
        return resources.getString(ResourceIds.percentageFormat, values[position])
    }
}
