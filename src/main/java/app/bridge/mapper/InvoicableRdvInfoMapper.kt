/*
 * Summarizes one appointment and its treatment cares for invoicing. apply runs the injected
 * predicates over the care list to set the boolean flags. countByState then walks the same list
 * once to tally cares by done state, keeping BDK-linked done and unknown cares in their own
 * counters. Both results go into one InvoicableRdvInfo.
 */
package app.bridge.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.bridge.models.post.invoice.InvoicableRdvInfo
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

class InvoicableRdvInfoMapper(
    private val isRdvBeforePatientDeathPredicate: Predicate<Rdv>,
    private val isRtcInvoicedPredicate: Predicate<RdvTreatmentCare>,
    private val isRtcInvoicingRatioInvoicablePredicate: Predicate<RdvTreatmentCare>,
    private val isRtcArchivedPredicate: Predicate<RdvTreatmentCare>,
    private val isRtcNotDonePredicate: Predicate<RdvTreatmentCare>,
    private val isRtcOfFictionalHpPredicate: Predicate<RdvTreatmentCare>,
    private val isRtcLinkedToBdkPredicate: Predicate<RdvTreatmentCare>
) : Transform<Pair<Rdv, List<RdvTreatmentCare>>, InvoicableRdvInfo> {
    override fun apply(arg: Pair<Rdv, List<RdvTreatmentCare>>): InvoicableRdvInfo {
        val (rdv, rdvRtc) = arg
        // With an empty list every any-flag is false, allCaresNotDone is true and all counts are zero.
        val counts = countByState(rdvRtc)
        // The flags are passed by name but the six counts by position, so the counts' order must
        // match InvoicableRdvInfo's parameters. anyCaresInvoiced and anyCaresNotInvoiced are both
        // true when the list mixes invoiced and uninvoiced cares. rdvPastDeathDate is the negation
        // of the before-death predicate.
        return InvoicableRdvInfo(
            rdv = rdv,
            rdvArchived = rdvRtc.any { isRtcArchivedPredicate.apply(it) },
            rdvPastDeathDate = !isRdvBeforePatientDeathPredicate.apply(rdv),
            anyCaresInvoiced = rdvRtc.any { isRtcInvoicedPredicate.apply(it) },
            anyCaresNotInvoiced = rdvRtc.any { !isRtcInvoicedPredicate.apply(it) },
            anyCaresFictionalHp = rdvRtc.any { isRtcOfFictionalHpPredicate.apply(it) },
            allCaresNotDone = rdvRtc.all { isRtcNotDonePredicate.apply(it) },
            anyCaresInvoicable = rdvRtc.any { isRtcInvoicingRatioInvoicablePredicate.apply(it) },
            counts.rtcDoneCount,
            counts.rtcUnaccomplishedCount,
            counts.rtcMissedCount,
            counts.rtcUnknownCount,
            counts.rtcBdkDoneCount,
            counts.rtcBdkUnknownCount
        )
    }

    // Care linked to a BDK is counted apart when done or unknown
    private fun countByState(rtcs: List<RdvTreatmentCare>): DetailedCounts {
        var rtcDoneCount = 0
        var rtcUnaccomplishedCount = 0
        var rtcMissedCount = 0
        var rtcUnknownCount = 0
        var rtcBdkDoneCount = 0
        var rtcBdkUnknownCount = 0
        for (rtc in rtcs) {
            val isLinkedToBdk = isRtcLinkedToBdkPredicate.apply(rtc)
            val state = RtcDoneState.fromIndex(rtc.doneState)
            // The BDK branches come first, so a BDK-linked DONE care counts only in
            // rtcBdkDoneCount. A BDK-linked UNACCOMPLISHED or MISSED care falls through to the
            // ordinary counters, and a state that matches no branch is not counted. For example,
            // cares BDK DONE, BDK MISSED and plain UNKNOWN give rtcBdkDoneCount 1, rtcMissedCount
            // 1 and rtcUnknownCount 1.
            when {
                isLinkedToBdk && state == RtcDoneState.DONE -> rtcBdkDoneCount++
                isLinkedToBdk && state == RtcDoneState.UNKNOWN -> rtcBdkUnknownCount++
                state == RtcDoneState.DONE -> rtcDoneCount++
                state == RtcDoneState.UNACCOMPLISHED -> rtcUnaccomplishedCount++
                state == RtcDoneState.MISSED -> rtcMissedCount++
                state == RtcDoneState.UNKNOWN -> rtcUnknownCount++
            }
        }
        return DetailedCounts(
            rtcDoneCount,
            rtcUnaccomplishedCount,
            rtcMissedCount,
            rtcUnknownCount,
            rtcBdkDoneCount,
            rtcBdkUnknownCount
        )

    }

    /**
     * Carries the six tallies out of countByState so that apply can pass them on field by field.
     */
    private data class DetailedCounts(
        val rtcDoneCount: Int,
        val rtcUnaccomplishedCount: Int,
        val rtcMissedCount: Int,
        val rtcUnknownCount: Int,
        val rtcBdkDoneCount: Int,
        val rtcBdkUnknownCount: Int
    )
}
