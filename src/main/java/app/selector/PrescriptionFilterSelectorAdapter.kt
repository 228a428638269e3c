/*
 * Lists every HpPrescriptionArticlesFilter value in a horizontal selector, in declaration order,
 * using each value's label string resource as its title.
 */
package app.selector

import android.content.res.Resources
import com.dornebex.albusair.scenes.prescription.hpprescription.models.HpPrescriptionArticlesFilter
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrescriptionFilterSelectorAdapter() : HorizontalSelectorView.SelectorAdapter, KoinComponent {

    private val resources: Resources by inject()

    override fun getCount(): Int = HpPrescriptionArticlesFilter.values().size

    override fun getItemTitle(position: Int): String {
        // Position must be below getCount(); any other position makes the values() lookup throw an
        // index exception.
        return resources.getString(HpPrescriptionArticlesFilter.values()[position].labelResId)
    }
}
