/*
 * Builds the treatment blocks shown for the prescription linked to a draft. suspendRun returns
 * nothing when there is no link or when the prescription is waiting for GDC. Otherwise it loads
 * each treatment's cares and drops treatments whose cares carry no NGAP, allowance or without-NGAP
 * info. For each remaining treatment it builds three parts of an AtlTreatment: NGAP labels, a
 * styled care text and the performing HP's identity. The care text is filled by extension
 * functions on one SpannableStringBuilder in a fixed order: duration or dates, hours, intervals,
 * then the public holiday note. The interval step reports back so that the holiday note can pick
 * its separator.
 */
package app.prescription.draft

import android.content.res.Resources
import android.text.SpannableStringBuilder
import app.atl.treatment.AtlTreatment
import app.data2.CabinetModelRepository
import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.ids.ResourceIds
import app.ids.StyleResources
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.formatTwoDecimals
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.nullIfEmptyList
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

/**
 * Builds the treatment blocks of the prescription linked to a draft.
 */
class TreatmentBlockLoader(
    private val resources: Resources,
    private val modelResolver: CabinetModelRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val ngapRepository: NgapRuleRepository,
    private val rdvRepository: RdvDao,
    private val ngapNameResolver: Transform<Map<TreatmentCare, Ngap?>, Map<String, Ngap?>>,
    private val intervalFormatter: Transform<List<TreatmentInterval>, String>,
    private val seanceCountFormatter: Transform<Int, String>,
    private val dateFormatter: Transform<java.util.Date, String>,
    private val hourBeautifier: Transform<String, String>,
    private val hpToInitialsMapper: Transform<kotlin.Pair<Hp, Hp?>, String>,
    private val hpToNameMapper: Transform<kotlin.Pair<Hp, Hp?>, String>,
    private val hpToColorsMapper: Transform<kotlin.Pair<Hp, Hp?>, List<Int>>,
    private val isPrescriptionWaitingForGdcPredicate: Predicate<CabinetObjIdentifier>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<SyroNixDraft, List<AtlTreatment>>(dispatcher) {

    override suspend fun suspendRun(arg: SyroNixDraft): List<AtlTreatment> {
        // A null prescriptionId makes the let produce null, which is not equal to true, so
        // execution continues to the next step, where the missing id also returns an empty list.
        if (arg.prescriptionId?.let(isPrescriptionWaitingForGdcPredicate::apply) == true) {
            return emptyList()
        }

        val treatments = arg.prescriptionId?.let { identifier ->
            prescriptionRepository.getTreatments(identifier.objectId, identifier.cabinetId)
        } ?: return emptyList()

        // Cares are fetched once per treatment and reused by the filter and by both builders, so
        // each treatment's cares are queried only once.
        return treatments
            .map { treatment ->
                treatment to prescriptionRepository.getTreatmentCares(treatment.id, treatment.cabinetId)
            }
            .filter { (_, cares) -> hasCareInfo(cares) }
            .map { (treatment, cares) ->
                AtlTreatment(
                    ngaps = buildNgapLabels(treatment, cares),
                    passages = buildCareText(treatment, cares),
                    evmevan = buildHpInfo(treatment)
                )
            }
    }

    private fun hasCareInfo(cares: List<TreatmentCare>): Boolean =
        cares.any { care ->
            care.ngapId.isNotEmpty() ||
                care.allowanceCode.isNotEmpty() ||
                care.withoutNgapTreatmentCareInfoId.isNotEmpty()
        }

    /**
     * Each care is paired with its NGAP, which may be null, and ngapNameResolver turns this into a
     * map keyed by name. Because map keys are unique, cares that resolve to the same name give a
     * single label. A rule is looked up only when the NGAP exists and the treatment has a care
     * begin date.
     */
    private fun buildNgapLabels(
        treatment: Treatment,
        cares: List<TreatmentCare>
    ): List<String> =
        cares
            .asSequence()
            .map { care -> care to ngapRepository.findNgap(care.ngapId, care.cabinetId) }
            .toMap()
            .let(ngapNameResolver::apply)
            .map { (ngapName, ngap) ->
                val rule = ngap?.let { resolved ->
                    treatment.careBeginDate?.let { beginDate ->
                        ngapRepository.findNgapRule(resolved.cabinetId, resolved.id, beginDate)
                    }
                }

                // With a rule, the label becomes the name followed, in parentheses, by the rule's
                // allowance code list and its coefficient formatted by formatTwoDecimals. Without
                // a rule, the bare name is kept, and empty names are filtered out below.
                if (rule != null) {
                    "$ngapName (${rule.allowanceCodeList} ${rule.coefficient.formatTwoDecimals()})"
                } else {
                    ngapName
                }
            }
            .filter(String::isNotEmpty)
            .toList()

    private fun buildCareText(
        treatment: Treatment,
        cares: List<TreatmentCare>
    ): SpannableStringBuilder = SpannableStringBuilder().apply {
        // The steps append to the same builder, so their order is the order in which the text
        // reads. appendIntervals must run before appendHolidayNote because its result chooses the
        // note's separator.
        appendCareDuration(treatment)
        appendHours(cares)
        val hasInterval = appendIntervals(treatment)
        appendHolidayNote(treatment, hasInterval)
    }

    private fun SpannableStringBuilder.appendCareDuration(treatment: Treatment) {
        // For appointment-based durations, rdvCount is the number of distinct appointments linked
        // to the treatment's cares. The begin and end dates are skipped in this case by the early
        // return.
        if (treatment.careDurationType == CareDurationType.RDVS.rawValue) {
            val rdvCount = rdvRepository.getRdvTreatmentCares(treatment.id, treatment.cabinetId)
                .map { it.rdvId }
                .distinct()
                .size
            // The quantity form is chosen by careDuration, while rdvCount and the formatted
            // session count fill the placeholders. A duration of zero or less appends nothing.
            if (treatment.careDuration > 0) {
                val durationString = resources.getQuantityString(
                    StyleResources.rdv_count_of_duration,
                    treatment.careDuration,
                    rdvCount,
                    seanceCountFormatter.apply(treatment.careDuration)
                )
                LabelValueRow.FACTORY.createPlainValue(durationString).appendTo(this)
            }
            return
        }

        // Each date row is written only when its date is non-null, so a treatment with neither
        // date adds nothing here.
        appendDate(ResourceIds.care_begin_date_label, treatment.careBeginDate)
        appendDate(ResourceIds.care_end_date_label, treatment.careEndDate)
    }

    private fun SpannableStringBuilder.appendDate(label: Int, date: java.util.Date?) {
        date?.let {
            LabelValueRow.FACTORY.createFromLabelResource(
                label,
                dateFormatter.apply(it)
            ).appendTo(this)
        }
    }

    private fun SpannableStringBuilder.appendHours(cares: List<TreatmentCare>) {
        // Hours are deduplicated after beautifying and sorted as strings. For example, "09:00",
        // "08:30", "09:00" becomes "08:30" with the first-hour label, then "09:00" with the
        // next-hour label.
        cares
            .map { it.hour }
            .mapNotNull { hour ->
                hourBeautifier.apply(hour)
            }
            .distinct()
            .sorted()
            .forEachIndexed { index, beautifiedHour ->
                LabelValueRow.FACTORY.createFromLabelResource(
                    if (index == 0) ResourceIds.first_hour_label else ResourceIds.next_hour_label,
                    beautifiedHour
                ).appendTo(this)
            }
    }

    private fun SpannableStringBuilder.appendIntervals(treatment: Treatment): Boolean {
        // An empty interval list or a blank formatted result both end as null, so no interval row
        // is written and false is returned.
        val intervals = prescriptionRepository.getTreatmentIntervals(treatment.id, treatment.cabinetId)
            .nullIfEmptyList()
            ?.let(intervalFormatter::apply)
            ?.nullIfBlank()

        if (intervals != null) {
            LabelValueRow.FACTORY.createPlainValue(intervals, ",\n").appendTo(this)
            return true
        }

        return false
    }

    private fun SpannableStringBuilder.appendHolidayNote(
        treatment: Treatment,
        hasInterval: Boolean
    ) {
        // The note is added only when care is not given on public holidays. Its separator is ", "
        // after an interval row and ",\n" otherwise.
        if (!treatment.careOnPublicHoliday) {
            LabelValueRow.FACTORY.createValueOnly(
                ResourceIds.no_public_holiday_label,
                if (hasInterval) ", " else ",\n"
            ).appendTo(this)
        }
    }

    private fun buildHpInfo(treatment: Treatment): AtlTreatment.Evmevan? {
        val cabinet = modelResolver.findCabinet(treatment.cabinetId)
        // Without a matching HP execute or physical HP, the block has no HP info and the
        // treatment's evmevan is null.
        val hpExecute = modelResolver.findHpExecute(treatment.careBeginHpId, treatment.cabinetId)
            ?: return null
        val physicalHP = modelResolver.findHp(hpExecute.physicalHpId, hpExecute.cabinetId)
            ?: return null
        // The holder is looked up only when it differs from the physical HP. A failed lookup also
        // leaves it null, just as when the two are the same.
        val holderHP =
            if (hpExecute.holderHpId != hpExecute.physicalHpId) {
                modelResolver.findHp(hpExecute.holderHpId, hpExecute.cabinetId)
            } else {
                null
            }

        val hps = physicalHP to holderHP
        // The associated-HP suffix is added only when the physical HP's id equals the cabinet's
        // associatedHpId. The initials and colours are built from the same pair without this
        // suffix.
        val hpName = hpToNameMapper.apply(hps).let { resolvedName ->
            if (hps.first.id == cabinet?.associatedHpId) {
                "$resolvedName ${resources.getString(ResourceIds.associated_hp_suffix)}"
            } else {
                resolvedName
            }
        }

        return AtlTreatment.Evmevan(
            initials = hpToInitialsMapper.apply(hps),
            name = hpName,
            colors = hpToColorsMapper.apply(hps)
        )
    }
}
