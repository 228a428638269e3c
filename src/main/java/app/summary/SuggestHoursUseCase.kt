/*
 * Builds up to five suggested treatment hours for the session's patient over a date range, and
 * only when the TREATMENT_TIME_SUGGEST feature is enabled. suspendRun checks the flag and the
 * session ids, then loadSuggestedHours does all reads inside one realmExecutor call. That call
 * collects the patient's prescriptions, their RDVS treatments that overlap the period, and the
 * cares of each treatment grouped by hour. Each hour becomes a SuggestedHours with sorted NGAP
 * codes and the formatted date span of its prescription's treatments. An hour that is already
 * suggested is left out of later care queries, so each hour appears at most once.
 */
package app.summary

import app.collapse.DateRange
import app.data2.NgapRuleRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.dornebex.albusair.utils.equalToDateIfPresent
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.greaterThanDateIfPresent
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.whereStringIn
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class SuggestHoursUseCase(
    private val realmExecutor: RealmExecutor,
    private val ngapRepository: NgapRuleRepository,
    private val bridgeSessionHolder: BridgeSession,
    private val featureStateDecider: FeatureDecider,
    private val dateFormatter: Transform<Date, String>,
    private val hourParser: Transform<String, Date>,
    private val ngapNameResolver: Transform<Map<TreatmentCare, Ngap>, Map<String, Ngap>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<DateRange, List<SuggestedHours>>(dispatcher) {

    /**
     * An empty list comes back both when the feature is off and when the session has no patient,
     * so callers cannot tell these cases apart.
     */
    override suspend fun suspendRun(arg: DateRange): List<SuggestedHours> {
        if (!featureStateDecider.isEnabled(FeatureDecider.Feature.TREATMENT_TIME_SUGGEST)) {
            return emptyList()
        }

        val patientId = bridgeSessionHolder.patientId ?: return emptyList()
        // A null prescriptionId is allowed and widens the search to every prescription of the
        // patient.
        val prescriptionId =
            bridgeSessionHolder.prescriptionId
        return loadSuggestedHours(arg, patientId, prescriptionId)
    }

    private fun loadSuggestedHours(
        period: DateRange,
        patientId: CabinetObjIdentifier,
        prescriptionId: CabinetObjIdentifier?
    ): List<SuggestedHours> {
        // The list built inside the lambda is also its last expression, so the realmExecutor call
        // returns it.
        return realmExecutor.execute { realm ->
            /*
            * Récupérer les prestations du patient,
            pour chaque prestation récupérer les soins avec RDVS sur la période considérée
            pour chaque heure de soin, formatter la liste suivante : hour(heure de début), codes ngap, careBeginDate(date début) et careEndDate (date fin)
             */

            val suggestions = mutableListOf<SuggestedHours>()

            //récupérer les prescriptions du patient
            realm.queryOfType<Prescription>()
                .whereStringEqualToCased(Prescription::cabinetId, patientId.cabinetId)
                .whereStringEqualToCased(Prescription::patientId, patientId.objectId)
                .also {
                    // When the session holds a prescription, only that prescription's id is kept;
                    // otherwise no extra condition is added.
                    prescriptionId?.let { id ->
                        it.whereStringEqualToIfPresent(Prescription::id, id.objectId)
                    }
                }
                .findAll()
                .map { it.cabinetObjId() }
                .let { prescriptionIds ->
                    realm.queryOfType<Treatment>()
                        .filterByObjIdentifiers(Treatment::prescriptionId, prescriptionIds)
                }
                .whereIntegerEqualTo(Treatment::careDurationType, CareDurationType.RDVS.rawValue)
                .greaterThanDateIfPresent(Treatment::careEndDate, period.start)
                .also { query -> period.end?.let { end -> query.not().greaterThanDateIfPresent(Treatment::careBeginDate, end) } }
                .findAll()
                .groupBy { it.prescriptionId }
                .forEach { (_, treatments) ->

                    val careEndDate = treatments.mapNotNull { it.careEndDate }.maxOrNull()
                        ?: return@forEach


                    // Each prescription's treatments share one span, from the earliest begin to
                    // the latest end. For example, treatments of Jan 1–15 and Jan 5–Feb 1 give Jan
                    // 1 to Feb 1 for every hour of that prescription. A group where no treatment
                    // has an end date, or none has a begin date, is skipped.
                    val careBeginDate = treatments.mapNotNull { it.careBeginDate }.minOrNull()
                        ?: return@forEach

                    // The care query runs once per treatment, and the excluded hour set is rebuilt
                    // from suggestions each time. If two treatments share an hour, only the one
                    // read first adds it.
                    treatments.forEach { treatment ->
                        realm.queryOfType<TreatmentCare>()
                            .whereStringEqualToCased(TreatmentCare::treatmentId, treatment.id)
                            .whereStringEqualToCased(TreatmentCare::cabinetId, treatment.cabinetId)
                            .not()
                            .whereStringIn(
                                TreatmentCare::hour,
                                suggestions.mapToLinkedSet { getSuggestions -> getSuggestions.hour }
                            )
                            .findAll()
                            .groupBy { it.hour }
                            .forEach { (hours, treatmentCare) ->
                                val codes = treatmentCare
                                    .map {
                                        // Each care's NGAP is resolved through a one-entry map,
                                        // and the first key of the resolver's result is taken. A
                                        // missing NGAP or an empty result yields "", which
                                        // filterNot then drops, so codes can be empty.
                                        ngapRepository
                                            .findNgap(it.ngapId, it.cabinetId)
                                            ?.let { ngap -> ngapNameResolver.apply(mapOf(it to ngap)) }
                                            ?.keys
                                            ?.firstOrNull()
                                            ?: ""
                                    }
                                    .filterNot { it.isBlank() }
                                    .sorted()

                                // The dates come from the prescription group, not from the hour,
                                // so every hour in the group carries the same periodStart and
                                // periodEnd.
                                val periodStart = dateFormatter.apply(careBeginDate)

                                val periodEnd = dateFormatter.apply(careEndDate)

                                // hours is the care's raw hour string, and it is this string that
                                // later queries exclude and hourParser reads.
                                suggestions.add(
                                    SuggestedHours(
                                        hours,
                                        codes,
                                        periodStart,
                                        periodEnd
                                    )
                                )
                            }
                    }
                }

            // Orders by code count ascending and keeps the first five, then re-orders those by parsed
            // hour. For example, seven suggestions give the five lowest counts, listed by time of
            // day.
            suggestions
                .sortedWith { firstSuggestion, lastSuggestion ->
                    compareValues(firstSuggestion.ngaps.size, lastSuggestion.ngaps.size)
                }
                .take(5)
                .sortedWith { firstSuggestion, lastSuggestion ->
                    val firstHour = hourParser.apply(firstSuggestion.hour)
                    // The final order compares the Date values that hourParser returns, not the
                    // hour strings themselves.
                    val secondHour = hourParser.apply(lastSuggestion.hour)

                    // Both sorts are stable, so suggestions that compare equal keep the order in
                    // which they were added.
                    compareValues(firstHour, secondHour)
                }

        }
    }
}
