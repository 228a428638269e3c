/*
 * Decides whether a prescription session keeps its requested mode or becomes read-only, and for
 * which reason. Cases are tested in a fixed order and the first match wins, so a totally invoiced
 * prescription reports TOTALLY_INVOICED even when later cases would also hold. Each case combines
 * injected predicates on the prescription id with feature flags and cabinet permissions.
 * checkFeature applies a predicate only while a feature is on, and checkFeatureInModule only while
 * it is off. When no case matches, the initial mode is returned unchanged.
 */
package app.prescription.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.bridge.session.BridgeSessionMode.PrescriptionReadOnlyReason
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.READONLY_PRESCRIPTION_OUTSIDE_SAFE_ZONE
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.SPLIT_PARTIALLY_INVOICED_PRESCRIPTION
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import permissions.Permission
import permissions.Permission.ActionPermission.Kind.CREATE_FOR_INVOICING
import permissions.Permission.ActionPermission.Kind.EDIT
import permissions.RightsDecider
import predicate.Predicate

class SessionModeDecider(
    private val rightsDecider: RightsDecider,
    private val featureStateDecider: FeatureDecider,
    private val hasInvoicedRdvOutsideSafeZone: Predicate<CabinetObjIdentifier>,
    private val hasInvoicedRdvInsideSafeZone: Predicate<CabinetObjIdentifier>,
    private val hasAllRdvsInsideSafeZoneInvoiced: Predicate<CabinetObjIdentifier>,
    private val beginsBeforeSafeZone: Predicate<CabinetObjIdentifier>,
    private val hasSessionTreatment: Predicate<CabinetObjIdentifier>
) : Transform<Pair<CabinetObjIdentifier, BridgeSessionMode>, BridgeSessionMode> {

    override fun apply(arg: Pair<CabinetObjIdentifier, BridgeSessionMode>): BridgeSessionMode {
        val (id, initialMode) = arg

        var sessionMode = initialMode

        when {
            hasAllRdvsInsideSafeZoneInvoiced.apply(id) ->
                sessionMode = BridgeSessionMode.ReadOnlyPrescription(
                    PrescriptionReadOnlyReason.TOTALLY_INVOICED
                )
            // Holds only for an invoiced rdv whose matching feature is off. See
            // isPartiallyInvoiced.
            id.isPartiallyInvoiced() ->
                sessionMode = BridgeSessionMode.ReadOnlyPrescription(
                    PrescriptionReadOnlyReason.PARTIALLY_INVOICED
                )
            // With the outside-safe-zone feature on, a prescription starting before the safe zone
            // is read-only unless it has an invoiced rdv inside it, in which case later cases are
            // tried.
            beginsBeforeSafeZone.checkFeature(id, READONLY_PRESCRIPTION_OUTSIDE_SAFE_ZONE) && !hasInvoicedRdvInsideSafeZone.apply(id) ->
                sessionMode = BridgeSessionMode.ReadOnlyPrescription(
                    PrescriptionReadOnlyReason.BEGINS_OUTSIDE_SAFE_ZONE
                )
            hasSessionTreatment.apply(id) ->
                sessionMode = BridgeSessionMode.ReadOnlyPrescription(
                    PrescriptionReadOnlyReason.TREATMENT_IN_SESSION
                )
            // A user editing for invoicing with CREATE_FOR_INVOICING rights needs no EDIT right.
            // Anyone else must hold EDIT in the prescription's cabinet. sessionMode still equals
            // initialMode here.
            !isEditingForInvoicing(id.cabinetId, sessionMode) && !rightsDecider.isGranted(Permission.ActionPermission(id.cabinetId, EDIT)) ->
                sessionMode = BridgeSessionMode.ReadOnlyPrescription(
                    PrescriptionReadOnlyReason.DENIED
                )
            // An invoiced rdv inside the safe zone reaches this case only with the split feature
            // on, since with it off the partial-invoicing case has already matched.
            hasInvoicedRdvInsideSafeZone.checkFeature(id, SPLIT_PARTIALLY_INVOICED_PRESCRIPTION) ->
                sessionMode = BridgeSessionMode.ReadOnlyPrescription(
                    PrescriptionReadOnlyReason.REQUIRE_SPLIT
                )
        }

        return sessionMode
    }

    /**
     * Short-circuits, so the predicate is not evaluated while the feature is disabled.
     */
    private fun Predicate<CabinetObjIdentifier>.checkFeature(
        prescriptionId: CabinetObjIdentifier,
        prescriptionRestrictedAccess: FeatureDecider.Feature
    ) =
        featureStateDecider.isEnabled(prescriptionRestrictedAccess) &&
                this.apply(prescriptionId)

    /**
     * Mirror of checkFeature: the predicate is applied only while the feature is disabled.
     */
    private fun Predicate<CabinetObjIdentifier>.checkFeatureInModule(
        prescriptionId: CabinetObjIdentifier,
        prescriptionRestrictedAccess: FeatureDecider.Feature
    ) =
        !featureStateDecider.isEnabled(prescriptionRestrictedAccess) &&
                this.apply(prescriptionId)

    /**
     * True only when the requested mode is EditPrescriptionToInvoice and the cabinet grants
     * CREATE_FOR_INVOICING.
     */
    private fun isEditingForInvoicing(cabinetId: String, sessionMode: BridgeSessionMode) =
        sessionMode is BridgeSessionMode.EditPrescriptionToInvoice &&
                rightsDecider.isGranted(Permission.ActionPermission(cabinetId, CREATE_FOR_INVOICING))

    /**
     * True when an invoiced rdv exists inside the safe zone with the split feature off, or outside
     * it with the outside-safe-zone feature off.
     */
    private fun CabinetObjIdentifier.isPartiallyInvoiced() =
        hasInvoicedRdvInsideSafeZone.checkFeatureInModule(
            this,
            SPLIT_PARTIALLY_INVOICED_PRESCRIPTION
        ) ||
                hasInvoicedRdvOutsideSafeZone.checkFeatureInModule(
                    this,
                    READONLY_PRESCRIPTION_OUTSIDE_SAFE_ZONE
                )
}
