/*
 * Builds a prescription's title and representative date from its treatments. apply counts séances
 * and distinct appointments for appointment-based treatments, and collects the earliest begin date
 * and latest end date of the other treatments. It then joins the count text and the period text.
 * When neither exists, or the predicate matches the prescription, it falls back to a "created on"
 * title. The companion object builds instances from Koin and differs only in the period mapper it
 * passes in.
 */
package app.prescription.mapping

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.data2.RdvDao
import app.di.DateFormats
import app.filter.planning.PrescriptionStateFilter
import app.ids.ResourceIds
import app.ids.StyleResources
import app.mapping.api.Transform
import app.mapping2.UnlimitedCountFormatter
import app.mapping.period.PeriodLabelMapper
import app.mapping.period.PeriodTextMapper
import app.time.DateTimeProvider
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.CollectionUtils
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate

class PrescriptionTitleResolver(
    private val rdvRepository: RdvDao,
    private val seanceCountFormatter: Transform<Int, String>,
    private val modelResolver: CabinetModelRepository,
    private val resources: Resources,
    private val dateTimeProvider: DateTimeProvider,
    private val dateMapper: Transform<Date, String>,
    private val periodMapper: Transform<Period, String>,
    private val isPrescriptionWaitingForGdcPredicate: Predicate<CabinetObjIdentifier>
) : Transform<Pair<Prescription?, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod> {


    /**
     * The first element is the prescription and may be null; the second holds its treatments,
     * which are the only source of the dates and counts.
     */
    override fun apply(arg: Pair<Prescription?, List<Treatment>>): Factory.PrescriptionPeriod {
        val prescription = arg.first
        // Uses the creation date, then the timestamp, then the current time, so the fallback title
        // always has a date; it is a var because it is replaced when a title is built.
        var prescriptionCreation =
            prescription?.creationDate ?: prescription?.timeStamp ?: dateTimeProvider.now()
        // When the predicate accepts the prescription's identifier, treatments are skipped
        // entirely and the creation-date title is returned with null start and end.
        prescription?.cabinetObjId()?.let {
            if (isPrescriptionWaitingForGdcPredicate.apply(it)) {
                return buildPeriodTitle(prescription.state, prescriptionCreation, null, null)
            }
        }

        var untilDate: Date? = null
        var sinceDate: Date? = null
        var seancesNumber = 0
        var rdvNumber = 0
        val rdvDate = mutableListOf<Date>()
        arg.second.forEach { treatment ->
            if (CareDurationType.from(treatment.careDurationType) == CareDurationType.RDVS) {
                val treatmentCaresByTreatment =
                    rdvRepository.getRdvTreatmentCaresByTreatment(
                        treatment.id,
                        treatment.cabinetId
                    )
                seancesNumber += treatment.careDuration
                // Counts each distinct rdvId once, and only from treatment cares for which findBdk
                // returns null; for example, three cares on two appointments add 2.
                rdvNumber += treatmentCaresByTreatment
                    .filter { bc ->
                        modelResolver.findBdk(bc.treatmentCareId, bc.cabinetId) == null
                    }.map { rdvTreatmentCare -> rdvTreatmentCare.rdvId }
                    .distinct().size

                // Only end dates from appointment-based treatments feed rdvDate, which is used
                // later when no until date exists.
                treatment.careEndDate?.let { rdvDate.add(it) }

            } else {

                // The requested begin date is resolved with a flag that is false only for
                // NEW_FROM_ATL_APPLICATION or DRAFT states; the elvis applies to the whole if, so
                // a null request or a null resolved date falls back to careBeginDate.
                val date = if (treatment.requestedCareBeginDate == null) {
                    null
                } else {
                    CollectionUtils.resolveRequestedDate(
                        treatment.requestedCareBeginDate!!,
                        !listOf(
                            PrescriptionState.NEW_FROM_ATL_APPLICATION.rawValue,
                            PrescriptionState.DRAFT.rawValue
                        )
                            .contains(prescription?.state)
                    )
                } ?: treatment.careBeginDate
                // Keeps the earliest date; while sinceDate is still null, any date, including
                // null, replaces it.
                if (sinceDate == null || date?.before(sinceDate!!) == true) {
                    sinceDate = date
                }
                // Keeps the latest end date; a null end date can only be stored while untilDate is
                // still null.
                if (untilDate == null || (treatment.careEndDate?.after(untilDate!!) == true)) {
                    untilDate = treatment.careEndDate
                }
            }
        }
        // seancesNumber selects the plural form, and rdvNumber and the formatted séance count are
        // the format arguments; for example, 10 séances over 3 appointments gives one string built
        // from 3 and "10".
        val rdvText: String? = if (seancesNumber > 0) {
            resources.getQuantityString(
                StyleResources.seancesCount, seancesNumber, rdvNumber, seanceCountFormatter.apply(
                    seancesNumber
                )
            )
        } else null

        // The period text needs a since date; untilDate may still be null, giving an open-ended
        // period.
        val periodText: String? =
            sinceDate?.let {
                periodMapper.apply(Period(from = sinceDate, to = untilDate))
            }

        val title = listOfNotNull(rdvText, periodText)
        return if (title.isNotEmpty()) {
            val titleText = title.joinToString(", ")
            // The returned date is untilDate when set; otherwise it is sinceDate, then the latest
            // appointment end date, then prescriptionDate, then the creation fallback.
            prescriptionCreation =
                if (untilDate == null)
                    sinceDate ?: rdvDate.maxOrNull()
                        ?: prescription?.prescriptionDate
                        ?: prescriptionCreation
                else
                    untilDate!!

            Factory.PrescriptionPeriod(titleText, prescriptionCreation, sinceDate, untilDate)
        } else {
            // Reached when there are no séances and no since date, yet any collected start and end
            // dates are still returned.
            buildPeriodTitle(prescription?.state, prescriptionCreation, sinceDate, untilDate)
        }
    }

    private fun buildPeriodTitle(
        prescriptionState: Int?,
        prescriptionCreation: Date,
        start: Date?,
        end: Date?
    ): Factory.PrescriptionPeriod {
        // The AI-specific resource is chosen only when the state equals
        // PRESCRIPTION_FROM_MOBILE_WITH_AI; the formatted creation date is the format argument in
        // both cases.
        val title = resources.getString(
            if (prescriptionState == PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_AI.rawValue) ResourceIds.prescriptionCreatedWithAiOn else ResourceIds.prescriptionCreatedOn,
            dateMapper.apply(prescriptionCreation)
        )
        return Factory.PrescriptionPeriod(title, prescriptionCreation, start, end)
    }

    /**
     * Resolves dependencies through Koin, so a Koin context holding these types must be started
     * before either factory method is called.
     */
    companion object Factory : KoinComponent {

        fun createDefault(): PrescriptionTitleResolver {
            return create(PeriodLabelMapper(DateFormats.formatterFor()))
        }

        fun createWithDefaultMapper(): PrescriptionTitleResolver {
            return create(PeriodTextMapper.createDefault())
        }

        private fun create(
            periodMapper: Transform<Period, String>
        ): PrescriptionTitleResolver {
            return PrescriptionTitleResolver(
                rdvRepository = get(),
                seanceCountFormatter = get<UnlimitedCountFormatter>(),
                modelResolver = get(),
                resources = get(),
                dateTimeProvider = get(),
                dateMapper = DateFormats.formatterFor(),
                periodMapper = periodMapper,
                isPrescriptionWaitingForGdcPredicate = get<PrescriptionStateFilter>()
            )
        }

        /**
         * date is the date chosen by apply; start and end are the collected treatment bounds and
         * are null on the early-return path.
         */
        data class PrescriptionPeriod(
            val title: String,
            val date: Date?,
            val start: Date?,
            val end: Date?
        )
    }

}
