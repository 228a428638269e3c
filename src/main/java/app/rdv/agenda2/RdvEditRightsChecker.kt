/*
 * Decides whether the Rdv behind a StateChangeTarget may have its state changed. The result is
 * either a ReadOnly state with a reason, or an Editable state that carries the HpExecute to act
 * through and a set of alerts. compute loads the Rdv and its treatment cares, and
 * resolveHpAssociation picks the HpExecute from the cabinet's associated HP, how that HP is held,
 * and the cabinet permission. After that, the permission check and the per-care loops can still
 * turn the result into read-only.
 */
package app.rdv.agenda2

import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.data2.RdvDao
import app.data2.RdvScheduleHelper
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.rdv.agenda.HpEditState
import app.rdv.agenda.HpEditState.Editable as EditableState
import app.rdv.agenda.HpEditState.HpAlert
import app.rdv.agenda.HpEditState.HpAlert.HpAlertDismissed
import app.rdv.agenda.HpEditState.HpAlert.HpAlertNone
import app.rdv.agenda.HpEditState.HpAlert.HpChangeAlert
import app.rdv.agenda.HpEditState.HpAlert.SubstitutedHolderChangeAlert
import app.rdv.agenda.HpEditState.ReadOnlyReason
import app.rdv.agenda.HpEditState.ReadOnlyReason.DENIED
import app.rdv.agenda.HpEditState.ReadOnlyReason.EDITED_BY_ANOTHER_HP
import app.rdv.agenda.HpEditState.ReadOnlyReason.INVALID_RDV
import app.rdv.agenda.HpEditState.ReadOnlyReason.INVOICED_OR_ARCHIVED_WITH_ANOTHER_HP
import app.rdv.agenda.HpEditState.ReadOnlyReason.NO_ASSOCIATED_HP
import app.rdv.agenda.HpEditState.ReadOnlyReason.VALIDATED_CARE_ALREADY_INVOICED_OR_ARCHIVED
import app.rdv.agenda.HpEditState.ReadOnly as ReadOnlyState
import app.rdv.agenda.StateChangeTarget
import app.rdv.agenda.StateChangeTarget.RdvStateChangeTarget
import app.rdv.agenda.StateChangeTarget.SingleCareStateChangeTarget
import attendance.AttendanceStatus
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.nullIfBlank
import data.hpexecute.HpHolderQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.reflect.KProperty1
import permissions.Permission
import permissions.RightsDecider
import predicate.Predicate

class RdvEditRightsChecker(
    private val hpExecuteRepository: HpExecuteRepository,
    private val rdvRepository: RdvDao,
    private val planningRepository: RdvScheduleHelper,
    private val hpDecider: HpHolderQuery,
    private val rightsDecider: RightsDecider,
    private val modelResolver: CabinetModelRepository,
    private val hpNameResolver: Transform<CabinetPractitioner, String>,
    private val hpExecutesToCurrentSubstitutionMapper: Transform<List<HpExecute>, HpExecute>,
    private val isInvoicedOrArchivedPredicate: Predicate<RdvTreatmentCare>,
    private val hasRemainingPostItsPredicate: Predicate<Rdv>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<StateChangeTarget, HpEditState>(dispatcher) {

    override fun compute(arg: StateChangeTarget): HpEditState {
        // Both kinds of target resolve to an Rdv first. If there is no Rdv, the result is
        // INVALID_RDV and no other lookup runs.
        val rdv = arg.findRdv() ?: return ReadOnlyState(INVALID_RDV)
        val rdvCabinetObjId = rdvRepository.getRdvCabinetObjId(rdv.id, rdv.cabinetId)
        val rdvCares = rdvRepository.getRdvTreatmentCares(rdv.id, rdv.cabinetId)

        // Keeping the current HP skips the association, permission and care checks. The result
        // carries no HpExecute id, and the only alert it can hold is the remaining post-its one.
        if (arg.keepAssociatedHp) {
            return EditableState(
                byHpExecuteId = null,
                withAlerts = mutableSetOf<HpAlert>().apply {
                    if (isBlockedByRemainingPostIts(arg, rdv, rdvCares)) {
                        this.add(HpAlertDismissed)
                    }
                },
            )
        }

        return when (val association = resolveHpAssociation(rdv)) {
            is HpAssociation.CannotBeEdited -> ReadOnlyState(
                reason = association.reason,
            )

            is HpAssociation.Associated -> {
                // isCompoundIdDifferent is also true when no HpExecute was found for the Rdv, so a
                // missing one still needs the cabinet permission.
                if (association.isCompoundIdDifferent
                    && rightsDecider.isDenied(Permission.CabinetPermission(arg.cabinetId))
                ) {
                    return ReadOnlyState(DENIED)
                }

                // The forEach lambdas are inline, so each return leaves compute itself. It returns
                // the first reason found, with cares scanned in list order.
                when (arg) {
                    is RdvStateChangeTarget -> rdvCares
                        .forEach { care ->
                            val isInvoicedOrArchived = isInvoicedOrArchivedPredicate.apply(care)
                            when {
                                // This check comes before EDITED_BY_ANOTHER_HP, so an invoiced or
                                // archived care under a distinct HpExecute reports this reason
                                // even when its done state is set.
                                association.isCompoundDistinct && isInvoicedOrArchived ->
                                    return ReadOnlyState(INVOICED_OR_ARCHIVED_WITH_ANOTHER_HP)

                                association.isCompoundDistinct
                                        && care.doneState != RtcDoneState.UNKNOWN.rawValue ->
                                    return ReadOnlyState(EDITED_BY_ANOTHER_HP)

                                // This applies to any care of the Rdv, whether or not the
                                // HpExecute is distinct, but only when the wanted state is not
                                // DONE.
                                care.doneState == RtcDoneState.DONE.rawValue
                                        && isInvoicedOrArchived
                                        && arg.wantedState != AttendanceStatus.DONE ->
                                    return ReadOnlyState(VALIDATED_CARE_ALREADY_INVOICED_OR_ARCHIVED)
                            }
                        }

                    is SingleCareStateChangeTarget -> rdvCares
                        .forEach { care ->
                            val isInvoicedOrArchived = isInvoicedOrArchivedPredicate.apply(care)
                            // Here the two distinct-HpExecute checks run in the reverse order from
                            // the whole-Rdv case. So a care with a set done state reports
                            // EDITED_BY_ANOTHER_HP first.
                            when {
                                association.isCompoundDistinct
                                        && care.doneState != RtcDoneState.UNKNOWN.rawValue ->
                                    return ReadOnlyState(EDITED_BY_ANOTHER_HP)

                                association.isCompoundDistinct && isInvoicedOrArchived ->
                                    return ReadOnlyState(INVOICED_OR_ARCHIVED_WITH_ANOTHER_HP)

                                // Only the targeted care is tested here, and the wanted state
                                // plays no part.
                                care.cabinetObjId() == arg.rdvTreatmentCareId
                                        && care.doneState == RtcDoneState.DONE.rawValue
                                        && isInvoicedOrArchived ->
                                    return ReadOnlyState(VALIDATED_CARE_ALREADY_INVOICED_OR_ARCHIVED)
                            }
                        }
                }
                // Each alert is passed to addFlaggedItem together with the condition that flags
                // it.
                EditableState(
                    byHpExecuteId = association.cabinetObjId,
                    withAlerts = with(association) {
                        mutableSetOf<HpAlert>().apply {
                            addFlaggedItem(
                                rdv.run {
                                    type == RdvType.PATIENT.rawValue
                                            && state == RdvState.TODO.rawValue
                                            && rdvCabinetObjId == null
                                },
                                HpAlertNone,
                            )
                            // The current name comes from the holder of the Rdv's HpExecute, and
                            // is empty when there is none. The candidate name is the holder of the
                            // associated HpExecute.
                            addFlaggedItem(
                                isSamePhysicalDifferentHolder,
                                SubstitutedHolderChangeAlert(
                                    currentHpName = compoundExecute?.getHolderHpName().orEmpty(),
                                    candidateHpName = this@with.associatedExecute.getHolderHpName(),
                                ),
                            )
                            // substituteHpName is null when the holder id is blank, equals the physical
                            // HP, or resolves to no HP.
                            addFlaggedItem(
                                isCompoundDistinct,
                                HpChangeAlert(
                                    hpName = associatedExecute.getPhysicalHpName(),
                                    substituteHpName = associatedExecute.holderHpId.nullIfBlank()
                                        ?.takeUnless { it == associatedExecute.physicalHpId }
                                        ?.let { modelResolver.findHp(it, associatedExecute.cabinetId) }
                                        ?.let(hpNameResolver::apply),
                                ),
                            )
                            if (isBlockedByRemainingPostIts(arg, rdv, rdvCares)) {
                                this.add(HpAlertDismissed)
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * True only when the Rdv still has post-its and one more condition holds: for a whole-Rdv
     * target, DONE is wanted; for a single care, the targeted care is still UNKNOWN. If the care
     * id is not in the list, the comparison sees null.
     */
    private fun isBlockedByRemainingPostIts(
        arg: StateChangeTarget,
        rdv: Rdv,
        rdvCares: List<RdvTreatmentCare>,
    ) = hasRemainingPostItsPredicate.apply(rdv) && when (arg) {
        is RdvStateChangeTarget -> arg.wantedState == AttendanceStatus.DONE
        is SingleCareStateChangeTarget -> rdvCares
            .firstOrNull { it.cabinetObjId() == arg.rdvTreatmentCareId }
            ?.doneState == RtcDoneState.UNKNOWN.rawValue
    }

    /**
     * The objectId and cabinetId of the target's id select either the Rdv itself or the Rdv that
     * owns the treatment care.
     */
    private fun StateChangeTarget.findRdv(): Rdv? = when (this) {
        is RdvStateChangeTarget -> rdvRepository.getRdv(rdvId.objectId, rdvId.cabinetId)
        is SingleCareStateChangeTarget -> rdvRepository.getRdvByTreatmentCareId(
            rdvTreatmentCareId.objectId,
            rdvTreatmentCareId.cabinetId,
        )
    }

    /**
     * Chooses the HpExecute an edit would go through, based on the cabinet's associated HP. The
     * HpExecute matched by the Rdv's label goes along as the compound one, for later comparison.
     */
    private fun resolveHpAssociation(rdv: Rdv): HpAssociation {
        val rdvLabel = planningRepository.getRdvLabel(rdv)
        val hpExecuteForRdv = modelResolver.findHpExecute(rdvLabel, rdv.cabinetId)
        val inactiveHpExecutes = hpExecuteRepository.findInactiveHpExecutes(rdv.cabinetId)
        // A missing cabinet, or a cabinet with no associated HP, gives NO_ASSOCIATED_HP.
        val cabinet = modelResolver.findCabinet(rdv.cabinetId)
            ?: return HpAssociation.CannotBeEdited(NO_ASSOCIATED_HP)
        val associatedHpId =
            cabinet.associatedHpId
                ?: return HpAssociation.CannotBeEdited(NO_ASSOCIATED_HP)

        val hasOnlySubstitution = hpDecider.isHeldOnlyElsewhere(
            hpId = associatedHpId,
            cabinetId = rdv.cabinetId,
        )
        // The && short-circuits, so the unique-holder query runs only when the HP is not held only
        // elsewhere. As a result, the two flags are never both true.
        val hasUniqueOwner = !hasOnlySubstitution && hpDecider.hasUniqueHolder(
            hpId = associatedHpId,
            cabinetId = rdv.cabinetId,
        )
        return when {
            // Takes the first inactive HpExecute. first() throws on an empty list, so this branch
            // needs at least one to be returned.
            hasOnlySubstitution ->
                HpAssociation.Associated(inactiveHpExecutes.first(), hpExecuteForRdv)

            // Without the cabinet permission, a unique holder may only use the HpExecute already
            // found for the Rdv, and only if that HpExecute is in the inactive list. Otherwise the
            // result is DENIED.
            hasUniqueOwner && !rightsDecider.isGranted(Permission.CabinetPermission(rdv.cabinetId)) ->
                inactiveHpExecutes
                    .find { it.id == hpExecuteForRdv?.id }
                    ?.let { HpAssociation.Associated(it, hpExecuteForRdv) }
                    ?: HpAssociation.CannotBeEdited(DENIED)

            // With the permission, the mapper picks the current substitution among the inactive
            // HpExecutes. A null result falls back to DENIED.
            hasUniqueOwner ->
                hpExecutesToCurrentSubstitutionMapper.apply(inactiveHpExecutes)
                    ?.let { HpAssociation.Associated(it, hpExecuteForRdv) }
                    ?: HpAssociation.CannotBeEdited(DENIED)

            else -> HpAssociation.CannotBeEdited(NO_ASSOCIATED_HP)
        }
    }

    private fun HpExecute.getHolderHpName() = resolveHpName(HpExecute::holderHpId)

    /**
     * Reads the HP id through the given property, resolves that HP in the execute's cabinet and
     * names it. An HP that does not resolve gives an empty string.
     */
    private fun HpExecute.resolveHpName(accessor: KProperty1<HpExecute, String>) =
        modelResolver.findHp(accessor.get(this), this.cabinetId)
            ?.let(hpNameResolver::apply)
            .orEmpty()

    private fun HpExecute.getPhysicalHpName() =
        resolveHpName(HpExecute::physicalHpId)

    /**
     * The in-between outcome of resolveHpAssociation, which compute turns into either a ReadOnly
     * reason or the Editable state and its alerts.
     */
    private sealed class HpAssociation {
        /**
         * The Rdv can't be edited; [reason] tells why.
         */
        data class CannotBeEdited(val reason: ReadOnlyReason) : HpAssociation()

        /**
         * The Rdv can be edited through [associatedExecute];
         * [compoundExecute] is the HpExecute resolved from the Rdv, if any.
         */
        class Associated(
            val associatedExecute: HpExecute,
            val compoundExecute: HpExecute?,
        ) : HpAssociation() {
            /**
             * True only when a compound HpExecute exists and its id differs. For example, a null
             * compound gives false, and compound id 7 with associated id 9 gives true.
             */
            val isCompoundDistinct =
                compoundExecute?.id !in listOf(null, associatedExecute.id)
            /**
             * Unlike isCompoundDistinct, this counts a null compound as different: a null compound
             * gives true, and equal ids give false.
             */
            val isCompoundIdDifferent = compoundExecute?.id != associatedExecute.id
            /**
             * Same physical HP but a different holder. It is false when there is no compound
             * HpExecute.
             */
            val isSamePhysicalDifferentHolder =
                compoundExecute != null
                        && associatedExecute.physicalHpId == compoundExecute.physicalHpId
                        && associatedExecute.holderHpId != compoundExecute.holderHpId
            val cabinetObjId = associatedExecute.cabinetObjId()
        }
    }
}
