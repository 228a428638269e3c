/*
 * Feeds a horizontal selector one entry per AgendaFilterType value, in declaration order, titled
 * by that value's label string resource.
 */
package app.selector

import android.content.res.Resources
import app.agenda.filter2.AgendaFilterType
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OptionLabelSelectorAdapter : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int = AgendaFilterType.values().size

    override fun getItemTitle(position: Int): String {
        // Position must be below getCount(), as values() is indexed directly.
        return resources.getString(AgendaFilterType.values()[position].labelResId)
    }
}
