/*
 * Feeds a horizontal selector exactly two items whose titles come from the firstChoice and
 * secondChoice resource ids.
 */
package app.selector

import android.content.res.Resources
import app.ids.ResourceIds
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TwoChoiceSelectorAdapter : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int = 2

    override fun getItemTitle(position: Int): String {
        // Only 0 maps to the first label; 1 and any other position, even out of range, get the
        // second.
        val labelResId = when (position) {
            0 -> ResourceIds.firstChoice
            else -> ResourceIds.secondChoice
        }
        return resources.getString(labelResId)
    }
}
