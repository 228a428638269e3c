/*
 * Accepts a UI request only when its view name exactly equals the invoice period-and-mode
 * selection view.
 */
package predicates

import com.dornebex.albusair.bridge.models.ShowUiRequest
import predicate.Predicate

internal class SelectPeriodUiFilter : Predicate<ShowUiRequest> {

    override fun apply(candidate: ShowUiRequest): Boolean {
        return candidate.view == "Invoice_SelectPeriodAndModeFacturation"
    }
}
