/*
 * Supplies a horizontal selector with one entry per NameFilter value, in declaration order, titled
 * by each value's label string resource.
 */
package app.selector

import android.content.res.Resources
import app.patient.NameFilter
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CategorySelectorAdapter : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int = NameFilter.values().size

    override fun getItemTitle(position: Int): String {
        // Position must lie in 0 until getCount(), since values() is indexed directly.
        return resources.getString(NameFilter.values()[position].labelResId)
    }
}
