/*
 * Accepts a string when InvoicePermission for it is granted and READER_INVOICE_PATIENT is enabled.
 * The permission is checked first, so the flag is read only after a grant.
 */
package app.rules

import com.dornebex.albusair.deciders.feature.FeatureDecider
import permissions.Permission
import permissions.RightsDecider
import predicate.Predicate

class ReaderInvoicePredicate(
    private val featureStateDecider: FeatureDecider,
    private val rightsDecider: RightsDecider
) : Predicate<String> {

    override fun apply(candidate: String): Boolean {
        return rightsDecider.isGranted(Permission.InvoicePermission(candidate)) && featureStateDecider.isEnabled(
            FeatureDecider.Feature.READER_INVOICE_PATIENT
        )
    }

}
