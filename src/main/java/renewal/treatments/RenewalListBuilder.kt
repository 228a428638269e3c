/*
 * Builds the renewal list for one object identified by cabinet and object ID. It loads that
 * object's treatments and, for each, derives a numbered title, care descriptions, an optional
 * formatted end date and whether a date can be chosen. Each private extension helper makes its own
 * repository query per treatment, and the output keeps the order in which the repository returns
 * the treatments.
 */
package renewal.treatments

import android.content.res.Resources
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.time.DateTimeProvider
import app.treatment.TreatmentCareDescriber
import res.R
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.renew.models.TreatmentToRenew
import com.dornebex.albusair.utils.decapitalize
import com.dornebex.albusair.utils.mapToList
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class RenewalListBuilder(
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao,
    private val careDescriptionResolver: TreatmentCareDescriber,
    private val dateTimeProvider: DateTimeProvider,
    private val resources: Resources,
    private val dateFormatter: Transform<Date, String>,
    private val intervalFormatter: Transform<List<TreatmentInterval>, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, List<TreatmentToRenew>>(dispatcher) {

    /**
     * Every care is described against one start date: the actual care begin date, else the
     * requested one, else the current time.
     */
    private fun Treatment.buildCareDescriptions(): List<String> {
        val startDate = this.careBeginDate ?: this.requestedCareBeginDate ?: dateTimeProvider.now()
        return prescriptionRepository.getTreatmentCares(this.id, this.cabinetId)
            .map { careDescriptionResolver.describe(startDate, it) }
            .mapToList { it.description }
    }

    /**
     * An appointment date from the RDV repository takes priority over the treatment's own end
     * date. If both are absent, the result is null and the built item gets no end date.
     */
    private fun Treatment.findEndDate() =
        rdvRepository.getTreatmentRdv(this.id, this.cabinetId)?.rdvDateTime ?: this.careEndDate

    /**
     * The Boolean is whether a date can be chosen. An unspecified or RDVS duration, or any
     * calendar-dates interval, yields false with a fixed label. Only otherwise are the intervals
     * formatted as text.
     */
    private fun Treatment.buildIntervalCheck(): Pair<Boolean, String> {
        val durationType = CareDurationType.from(this.careDurationType)
        return if (durationType in listOf(CareDurationType.UNSPECIFIED, CareDurationType.RDVS))
            Pair(false, resources.getString(R.string.renewable_treatment_duration))
        else {
            val intervals = prescriptionRepository.getTreatmentIntervals(this.id, this.cabinetId)
            if (intervals.any { it.intervalType == CareIntervalType.CALENDAR_DATES.code }) {
                Pair(false, resources.getString(R.string.renewable_treatment_interval))
            } else {
                // The formatted text is decapitalized so it can follow other wording in the label.
                val intervalDetails = intervalFormatter.apply(intervals).decapitalize()
                Pair(true, intervalDetails)
            }
        }
    }

    override suspend fun suspendRun(arg: CabinetObjIdentifier): List<TreatmentToRenew> {
        val treatments = prescriptionRepository.getTreatments(arg.objectId, arg.cabinetId)
        return mutableListOf<TreatmentToRenew>().apply {
            // The title uses a 1-based position and the total: for the second of three treatments,
            // the string gets 2 and 3.
            for ((index, treatment) in treatments.withIndex()) {
                val intervalData = treatment.buildIntervalCheck()
                add(
                    TreatmentToRenew(
                        id = treatment.cabinetObjId(),
                        title = resources.getString(
                            R.string.renewable_treatment,
                            index + 1,
                            treatments.size
                        ),
                        cares = treatment.buildCareDescriptions(),
                        endDate = treatment.findEndDate()?.let { dateFormatter.apply(it) },
                        type = intervalData.second,
                        canChooseDate = intervalData.first,
                    )
                )
            }
        }
    }

}
