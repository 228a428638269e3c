/*
 * Accepts a cabinet identifier when AD8 is enabled and the injected predicate rejects it. The &&
 * short-circuits, so with AD8 off the result is false and that predicate is never called.
 */
package app.rules

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class Ad8NotSecureBuiltPredicate(
    private val featureStateDecider: FeatureDecider,
    private val isInvoiceToSecureBuiltForAd8Predicate: Predicate<CabinetObjIdentifier>
) : Predicate<CabinetObjIdentifier> {

    override fun apply(candidate: CabinetObjIdentifier) =
        featureStateDecider.isEnabled(FeatureDecider.Feature.AD8)
                && isInvoiceToSecureBuiltForAd8Predicate.apply(candidate).not()

}
