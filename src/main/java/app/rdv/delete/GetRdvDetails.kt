/*
 * Builds the detail rows shown for one rdv, one row per prescription that its treatment cares
 * belong to. The rdv's cares are resolved to treatment care models, grouped by the identifier of
 * their prescription, and each group becomes a row. A row holds the prescription's title, a
 * description of each care (emptied while the prescription waits for the GDC), the holder-only
 * flag and the prescription's documents. Rows are ordered by the prescription period date, newest
 * first.
 */
package app.rdv.delete

import app.data2.CabinetModelRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.prescription.mapping.PrescriptionTitleResolver
import app.rdv3.RdvTreatmentCareRow
import app.treatment.TreatmentCareDescriber
import com.dornebex.albusair.models.prescription
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addUniqueToMapList
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import rdv.details.RdvDetailsRow
import rdv.details.RdvDocument
import java.util.Date

class GetRdvDetails(
    private val modelResolver: CabinetModelRepository,
    private val rdvRepository: RdvDao,
    private val prescriptionRepository: PrescriptionDao,
    private val userStateDecider: CabinetFeatureDecider,
    private val careDescriptionResolver: TreatmentCareDescriber,
    private val treatmentsToPeriodMapper: Transform<Pair<Prescription, List<Treatment>>,
            PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
    private val getRdvDocuments: UseCase<CabinetObjIdentifier, List<RdvDocument>>,
    private val isPrescriptionWaitingForGdcPredicate: Predicate<CabinetObjIdentifier>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Rdv, List<RdvDetailsRow>>(dispatcher) {
    
    // Orders by date, most recent first; entries without a date come last
    class DescendingDateComparator<T> : Comparator<Pair<T, Date?>> {
        /**
         * Arguments are swapped so larger timestamps sort first, and compareValues treats null as
         * smaller than any value, which pushes undated entries last; for example dates 100 and 200
         * compare as compareValues(200, 100) = 1, so 200 comes first.
         */
        override fun compare(o1: Pair<T, Date?>, o2: Pair<T, Date?>): Int =
            compareValues(o2.second?.time, o1.second?.time)
    }
    
    /**
     * Every lookup here is keyed by the rdv's cabinetId, and any model that cannot be found is
     * dropped rather than failing the whole list.
     */
    override suspend fun suspendRun(arg: Rdv): List<RdvDetailsRow> =
        rdvRepository.getRdvTreatmentCares(arg.id, arg.cabinetId)
            .map {
                // The treatment care model may be null when it is missing from the model
                // repository for this cabinet.
                Pair(
                    it, modelResolver.findTreatmentCare(it.treatmentCareId, arg.cabinetId)
                )
            }
            .map {
                // The identifier becomes null when the care, its treatment or the treatment's
                // prescription is missing.
                Pair(
                    it.first,
                    it.second?.treatment()?.prescription()?.cabinetObjId()
                )
            }
            // Groups the rdv's treatment cares by the prescription they belong to
            .fold(mutableMapOf<CabinetObjIdentifier, MutableList<RdvTreatmentCare>>()) { map, pair ->
                pair.second?.let { map.addUniqueToMapList(it, pair.first) }
                // A pair whose prescription identifier is null is skipped, so its care appears in
                // no row.
                map
            }.toList()
            .map {
                // The prescription is looked up again with the identifier's own cabinetId, and the
                // result may be null.
                Pair(
                    modelResolver.findPrescription(it.first.objectId, it.first.cabinetId),
                    it.second
                )
            }
            .fold(mutableListOf<Pair<RdvDetailsRow, Date?>>()) { list, pair ->
                pair.first?.also { prescription ->
                    val treatments = prescriptionRepository.getTreatments(
                        prescription.id,
                        prescription.cabinetId
                    )
    
                    // The mapper derives both the row title and the date used later to sort the
                    // rows from the prescription and its treatments.
                    val period = treatmentsToPeriodMapper
                        .apply(Pair(prescription, treatments))
                    val title = period.title
    
                    // Cares are hidden while the prescription waits for the GDC
                    val rdvTreatmentCares: List<RdvTreatmentCareRow> =
                        if (isPrescriptionWaitingForGdcPredicate.apply(prescription.cabinetObjId())) {
                            // With an empty list, the row still shows the prescription and its
                            // documents but lists no cares.
                            listOf()
                        } else {
                            // Each grouped care is reloaded and described at the rdv's date; a
                            // care is left out when its model is missing or the describer returns
                            // null.
                            pair.second.fold(mutableListOf<RdvTreatmentCareRow>()) { acc, rdvTreatmentCare ->
                                modelResolver.findTreatmentCare(
                                    rdvTreatmentCare.treatmentCareId,
                                    rdvTreatmentCare.cabinetId
                                )?.let { al ->
                                    careDescriptionResolver
                                        .describe(arg.rdvDateTime, al)?.let { description ->
                                            acc += RdvTreatmentCareRow(
                                                rdvTreatmentCare,
                                                description.description,
                                                when (description) {
                                                    is TreatmentCareDescriber.Description
                                                    .PlainDescription ->
                                                        ""
                                                    is TreatmentCareDescriber.Description
                                                    .NgapDescription ->
                                                        description.ngapRule?.designation ?: ""
                                                }
                                            )
                                        }
                                }
                                // The accumulator is returned on every step, including steps that
                                // add nothing.
                                acc
                            }
                        }
    
                    // The row is paired with the period date only so the comparator can sort it,
                    // and the date is stripped off after sorting.
                    list += Pair(
                        RdvDetailsRow(
                            prescriptionId = prescription.cabinetObjId(),
                            prescriptionDate = title,
                            canRecordPrecisions = userStateDecider.isHolderOnly(),
                            ngaps = rdvTreatmentCares,
                            documents = getRdvDocuments.run(prescription.cabinetObjId())
                        ),
                        period.date
                    )
                }
                // A prescription that was not found adds no row, and the list is passed on
                // unchanged.
                list
            }
            .sortedWith(DescendingDateComparator())
            .map { it.first }
}
