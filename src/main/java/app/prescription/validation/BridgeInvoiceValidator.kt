/*
 * Reports that an isolated care document is required when the bridge session is in a
 * prescription-to-invoice mode, holds no invoices, and FORCE_ISOLATED_CARE_DOCUMENT is enabled.
 * The Void candidate is never read; each validate call reads the injected session and feature
 * decider anew, so the result follows the session state at that moment.
 */
package app.prescription.validation

import app.validation.IsolatedCareError
import app.validation.Validator
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.FORCE_ISOLATED_CARE_DOCUMENT
import kotlin.reflect.KClass

class BridgeInvoiceValidator(
    private val bridgeSessionHolder: BridgeSession,
    private val featureStateDecider: FeatureDecider,
) : Validator<Void?, IsolatedCareError> {
    override fun validate(candidate: Void?): List<IsolatedCareError> {
        return issues
    }

    private val issues: List<IsolatedCareError>
        get() {
            val issuesList: MutableList<IsolatedCareError> = ArrayList()
            // The checks short-circuit left to right, so the feature decider is consulted only
            // after the mode and empty-session checks pass; the result holds either no error or
            // exactly one.
            if (isInvoiceSessionMode && isSessionEmpty &&
                featureStateDecider.isEnabled(FORCE_ISOLATED_CARE_DOCUMENT)
            ) {
                issuesList.add(IsolatedCareError.ISOLATED_CARE_DOCUMENT_REQUIRED)
            }
            return issuesList
        }

    private val isSessionEmpty: Boolean
        get() = bridgeSessionHolder.getInvoices().isEmpty()

    private val isInvoiceSessionMode: Boolean
        get() {
            val modes: List<KClass<out BridgeSessionMode>> = listOf(
                BridgeSessionMode.NewPrescriptionToInvoice::class,
                BridgeSessionMode.EditPrescriptionToInvoice::class
            )
            // KClass equality matches the exact runtime class, so a subclass of either listed mode
            // would not count as an invoice mode.
            return modes.contains(bridgeSessionHolder.mode::class)
        }
}
