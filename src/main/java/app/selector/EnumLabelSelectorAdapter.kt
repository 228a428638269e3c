/*
 * Feeds a horizontal selector one item per RdvScope value, in declaration order, each titled with
 * that value's label string resource.
 */
package app.selector

import android.content.res.Resources
import app.rdv.agenda.RdvScope
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnumLabelSelectorAdapter : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int = RdvScope.values().size

    override fun getItemTitle(position: Int): String {
        // Indexes values() directly, so position must be below getCount().
        return resources.getString(RdvScope.values()[position].labelResId)
    }
}
