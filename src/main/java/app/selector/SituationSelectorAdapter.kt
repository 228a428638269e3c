/*
 * Feeds a horizontal selector one item per Situation value, in declaration order, titled by the
 * value's label string resource.
 */
package app.selector

import android.content.res.Resources
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SituationSelectorAdapter : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int = Situation.values().size

    override fun getItemTitle(position: Int): String {
        // Expects a position below getCount(), because values() is indexed directly.
        return resources.getString(Situation.values()[position].labelResId)
    }

}
