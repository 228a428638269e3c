/*
 * Answers a "PerformPost" bridge message for the invoicable-prescription summary URL. It gathers a
 * patient's prescriptions and the appointments reached through their treatments and care entries,
 * then sorts those appointments into invoicing periods. handle resolves the patient and cabinet
 * from the request and session, builds a prescription-to-appointments map and passes it to
 * buildSummaryInfo. buildSummaryInfo caps appointments at the latest appointment date, maps each
 * to an InvoicableRdvInfo and runs the collect functions, each of which filters by flags and
 * reduces the result with buildPeriodInfo. The reply goes to the callback as a PerformPostResult
 * whose "Data" array holds exactly one summary.
 */
package app.treatment.context

import billing.MessageHandler
import billing.TreatmentKind
import app.data2.CabinetModelRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.data2.RdvScheduleHelper
import app.mapping.api.Transform
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.models.post.invoice.GetInvoicablePrescriptionSummaryInfosData
import com.dornebex.albusair.bridge.models.post.invoice.InvoicablePatientInfo
import com.dornebex.albusair.bridge.models.post.invoice.InvoicableRdvInfo
import com.dornebex.albusair.bridge.models.post.invoice.InvoicableRdvPeriodInfo
import com.dornebex.albusair.bridge.models.post.invoice.InvoicingSummaryInfoContainer
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.isOnOrBefore
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.toJsonArray
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import java.util.Date

class InvoicingPrescriptionSummaryHandler(
    private val bridgeSessionHolder: BridgeSession,
    private val bridgeGson: Gson,
    private val modelResolver: CabinetModelRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao,
    private val planningRepository: RdvScheduleHelper,
    private val patientToInvoicablePatientInfoMapper: Transform<Patient?, InvoicablePatientInfo>,
    private val rdvToInvoicableRdvInfo: Transform<Pair<Rdv, List<RdvTreatmentCare>>, InvoicableRdvInfo>,
    private val prescriptionToSecureTypeForInvoicingMapper: Transform<Prescription, SecureType>
) : MessageHandler, KoinComponent {

    /**
     * Several kinds of request share this handler name, so handle also checks the URL before doing
     * any work.
     */
    override val name = "PerformPost"

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val request = Gson().fromJson(data, PerformPostRequest::class.java)
        // Any other URL returns false without calling the callback, so this handler does not claim
        // the message.
        val isMatch = request.url == "Prescription/GetInvoicablePrescriptionSummaryInfos"
        if (!isMatch) return false

        // A request without an invoicing container is also declined, and the callback is never
        // called.
        val container = request.getInvoicingSummaryInfoContainer() ?: return false
        val subjectId = resolvePatientId(container)
        val prescriptionFilter = container.invoicingSummaryInfo?.prescriptionIds
        // In isolated-care mode only the requested prescriptions are kept
        val patientPrescriptions = prescriptionRepository
            .getPatientPrescriptions(subjectId, getCabinetId())
            .filter {
                // A null id filter allows every prescription, but an empty list allows none, so an
                // isolated-care request with an empty id list keeps no prescriptions. Outside
                // isolated care the filter is ignored.
                val allowedById = prescriptionFilter?.contains(it.id) ?: true
                val isolated = isIsolatedCare(container.invoicingMode())
                !isolated || allowedById
            }.associateBy { it.id }
        val prescriptionsWithRdvs = patientPrescriptions.keys
            .associateWith { prescriptionId ->
                val treatments = prescriptionRepository.getTreatments(prescriptionId, getCabinetId())
                // Care entries from all of the prescription's treatments are pooled and their
                // appointments loaded in one call. An appointment reached by several cares appears
                // in rdvIds more than once.
                val careEntries = mutableListOf<RdvTreatmentCare>()
                treatments.forEach { treatment ->
                    careEntries.addAll(rdvRepository.getRdvTreatmentCaresByTreatment(treatment.id, getCabinetId()))
                }
                val rdvIds = careEntries.map { it.rdvId }
                val rdvList = rdvRepository.getRdvsByIds(rdvIds, getCabinetId())
                // Mutates each loaded appointment by storing its planning label in hpExecuteId.
                // buildPeriodInfo later splits appointments by whether this label is empty.
                rdvList.forEach { it.hpExecuteId = planningRepository.getRdvLabel(it) }
                rdvList
            }
        val invoicingData = listOf(buildSummaryInfo(container, prescriptionsWithRdvs, subjectId))
        // The summary is serialized with the injected bridgeGson, while the PerformPostResult
        // envelope below uses a fresh default Gson.
        val invoicingList = invoicingData.map { bridgeGson.toJsonTree(it) }.toJsonArray()
        val invoicingResult = JsonObject().apply { add("Data", invoicingList) }
        val doneResult = Gson().toJsonTree(PerformPostResult("OK", invoicingResult))
        callback(doneResult)
        return true
    }

    private fun buildSummaryInfo(
        container: InvoicingSummaryInfoContainer,
        prescriptionsWithRdvs: Map<String, List<Rdv>>,
        patientId: String
    ): GetInvoicablePrescriptionSummaryInfosData {
        // Appointments dated after this date are dropped below. So if only prescription A is
        // requested and its last appointment falls on day 10, prescription B's appointments after
        // day 10 are left out.
        val latestRdvDate = findLatestRdvDate(container, prescriptionsWithRdvs)
        val rdvsWithTreatments = prescriptionsWithRdvs.values
            .flatten()
            .asSequence()
            .filter { it.rdvDateTime.isOnOrBefore(latestRdvDate) }
            .filter {
                // In patient-invoicing mode an appointment is kept only if the repository reports
                // appointments at its date and time for the appointment's own cabinetId, not the
                // session cabinet.
                val excludes = container.invoicingMode() == TreatmentKind.INVOICE_PATIENT && !rdvRepository
                    .hasRdvsOnDate(it.cabinetId, it.rdvDateTime)

                !excludes
            }.associateBy { it.id }
            .map { (id, rdv) -> rdv to rdvRepository.getRdvTreatmentCares(id, getCabinetId()) }
            .map(rdvToInvoicableRdvInfo::apply)
        val patient = modelResolver.findPatient(patientId, getCabinetId())

        return GetInvoicablePrescriptionSummaryInfosData(
            patient?.id,
            latestRdvDate,
            patientToInvoicablePatientInfoMapper.apply(patient),
            collectInvoicablePeriod(rdvsWithTreatments),
            collectInvoicedInvoicablePeriod(rdvsWithTreatments),
            collectNotDonePeriod(rdvsWithTreatments),
            collectInvoicedNotDonePeriod(rdvsWithTreatments),
            collectFictionalHpPeriod(rdvsWithTreatments),
            collectInvoicedFictionalPeriod(rdvsWithTreatments),
            collectArchivedPeriod(rdvsWithTreatments),
            collectInvoicedArchivedPeriod(rdvsWithTreatments),
            collectDeathPeriod(rdvsWithTreatments),
            collectInvoicedDeathPeriod(rdvsWithTreatments)
        )
    }

    private fun findLatestRdvDate(
        container: InvoicingSummaryInfoContainer,
        prescriptionsWithRdvs: Map<String, List<Rdv>>
    ): Date? {
        // An empty id list counts as no filter, so every prescription in the map takes part.
        val prescriptionIds = container
            .invoicingSummaryInfo?.prescriptionIds
            ?.takeUnless { it.isEmpty() }

        val filteredPrescriptions = prescriptionIds
            ?.let { prescriptionsWithRdvs.filterKeys { key -> key in it } }
            ?: prescriptionsWithRdvs

        // Appointments are deduplicated by id and the greatest rdvDateTime wins. With no
        // appointments at all the result is null.
        return filteredPrescriptions.values
            .asSequence()
            .flatten()
            .distinctBy { it.id }
            .maxByOrNull { it.rdvDateTime }
            ?.rdvDateTime
    }

    // Patient of the first requested prescription that has one, else the requested patient,
    // else the session's patient
    private fun resolvePatientId(
        container: InvoicingSummaryInfoContainer
    ): String {
        // Prescriptions are looked up only when the id list is non-empty. If none carries a
        // non-empty patientId, the chain falls through to the later sources, and the last fallback
        // is an empty string.
        val requestedId = container
            .invoicingSummaryInfo?.prescriptionIds
            ?.nullIfEmptyList()?.let { prescriptionIds ->
                prescriptionRepository
                    .getPrescriptionsByIds(prescriptionIds.toList(), getCabinetId())
                    .firstOrNull { it.patientId.isNotEmpty() }
                    ?.patientId
            }
            ?: container.invoicingSummaryInfo?.patientId
            ?: bridgeSessionHolder.patientId?.objectId
            ?: ""

        return requestedId
    }

    /**
     * Without a session patient id, every lookup uses an empty cabinet id.
     */
    private fun getCabinetId() = bridgeSessionHolder.patientId?.cabinetId ?: ""

    /**
     * Not-invoiced archived appointments, excluding those past the death date, which go to the
     * death period instead.
     */
    private fun collectArchivedPeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresNotInvoiced }
        .filter { !it.rdvPastDeathDate && it.rdvArchived }
        .buildPeriodInfo()

    /**
     * Not-invoiced appointments with any care flagged anyCaresFictionalHp, unless they are
     * archived or past the death date, since those cases take precedence.
     */
    private fun collectFictionalHpPeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresNotInvoiced }
        .filter { !it.rdvArchived && !it.rdvPastDeathDate && it.anyCaresFictionalHp }
        .buildPeriodInfo()

    /**
     * Requires every care to be not done, plus an invoicable and not-invoiced care, once the
     * death, archive and anyCaresFictionalHp cases are excluded.
     */
    private fun collectNotDonePeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresNotInvoiced && it.anyCaresInvoicable }
        .filter {
            !it.rdvArchived &&
                    !it.rdvPastDeathDate &&
                    !it.anyCaresFictionalHp &&
                    it.allCaresNotDone
        }
        .buildPeriodInfo()

    /**
     * Being past the death date overrides every other flag: such an appointment lands here
     * whatever else is set, as long as one care is not invoiced.
     */
    private fun collectDeathPeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresNotInvoiced }
        .filter { it.rdvPastDeathDate }
        .buildPeriodInfo()

    /**
     * Complement of collectNotDonePeriod among appointments with an invoicable, not-invoiced care:
     * the same exclusions apply, but allCaresNotDone must be false.
     */
    private fun collectInvoicablePeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresInvoicable && it.anyCaresNotInvoiced }
        .filter {
            !it.rdvArchived &&
                    !it.rdvPastDeathDate &&
                    !it.allCaresNotDone &&
                    !it.anyCaresFictionalHp
        }
        .buildPeriodInfo()

    /**
     * Invoiced variants mirror the not-invoiced ones using anyCaresInvoiced. An archived
     * appointment with one invoiced and one not-invoiced care is therefore counted both here and
     * in collectArchivedPeriod.
     */
    private fun collectInvoicedArchivedPeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresInvoiced }
        .filter { !it.rdvPastDeathDate && it.rdvArchived }
        .buildPeriodInfo()

    private fun collectInvoicedFictionalPeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresInvoiced }
        .filter { !it.rdvArchived && !it.rdvPastDeathDate && it.anyCaresFictionalHp }
        .buildPeriodInfo()

    /**
     * Same exclusions as collectNotDonePeriod, but it requires an invoiced care and does not
     * require an invoicable one.
     */
    private fun collectInvoicedNotDonePeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresInvoiced }
        .filter {
            !it.rdvArchived &&
                    !it.rdvPastDeathDate &&
                    !it.anyCaresFictionalHp &&
                    it.allCaresNotDone
        }
        .buildPeriodInfo()

    /**
     * Invoiced counterpart of the death period, with the death date taking precedence over every
     * other flag.
     */
    private fun collectInvoicedDeathPeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresInvoiced }
        .filter { it.rdvPastDeathDate }
        .buildPeriodInfo()

    /**
     * Requires both an invoiced and an invoicable care, with the same exclusions as
     * collectInvoicablePeriod.
     */
    private fun collectInvoicedInvoicablePeriod(infos: List<InvoicableRdvInfo>) = infos
        .filter { it.anyCaresInvoiced && it.anyCaresInvoicable }
        .filter {
            !it.rdvArchived &&
                    !it.rdvPastDeathDate &&
                    !it.allCaresNotDone &&
                    !it.anyCaresFictionalHp
        }
        .buildPeriodInfo()

    /**
     * Reduces one category to a period. The earliest and latest appointment dates bound it and are
     * null for an empty list; size counts entries, and the next field counts distinct appointments
     * without a planning label.
     */
    private fun List<InvoicableRdvInfo>.buildPeriodInfo(): InvoicableRdvPeriodInfo {
        val prescriptions = mapTo(mutableListOf()) {
            it.rdv.id
        }.let {
            // Prescriptions are fetched again by appointment id, so the prescription ids and
            // secure-type counts come from the repository rather than from the map built in
            // handle.
            prescriptionRepository.getPrescriptionsByRdvIds(it, getCabinetId())
        }
        // One secure type per returned prescription. SV_DEGRADED is counted on its own, and PAPER,
        // HAD_SSIAD and HORS_NOMENCLATURE are counted together.
        val secureTypes = prescriptions
            .mapTo(mutableListOf(), prescriptionToSecureTypeForInvoicingMapper::apply)

        // Care counters are summed over the list, and each of the last four lists holds the ids of
        // appointments whose counter is above zero. For done counts of 2, 0 and 1, the done sum is
        // 3 and the done list has two ids.
        return InvoicableRdvPeriodInfo(
            minByOrNull { it.rdv.rdvDateTime }?.rdv?.rdvDateTime,
            maxByOrNull { it.rdv.rdvDateTime }?.rdv?.rdvDateTime,
            size,
            filter { it.rdv.hpExecuteId.isEmpty() }.distinctBy { it.rdv.id }.size,
            prescriptions.mapToList { it.id }.toMutableList(),
            filter { it.rdv.hpExecuteId.isNotEmpty() }.mapToList { it.rdv.hpExecuteId }.toMutableSet(),
            secureTypes
                .count { it == SecureType.SV_DEGRADED },
            secureTypes
                .count { it in listOf(SecureType.PAPER, SecureType.HAD_SSIAD, SecureType.HORS_NOMENCLATURE) },
            sumOf { it.rtcDoneCount },
            sumOf { it.rtcUnaccomplishedCount },
            sumOf { it.rtcMissedCount },
            sumOf { it.rtcUnknownCount },
            sumOf { it.rtcBdkDoneCount },
            sumOf { it.rtcBdkUnknownCount },
            filter { it.rtcDoneCount > 0 }.mapToList { it.rdv.id }.toMutableList(),
            filter { it.rtcUnaccomplishedCount > 0 }.mapToList { it.rdv.id }.toMutableList(),
            filter { it.rtcMissedCount > 0 }.mapToList { it.rdv.id }.toMutableList(),
            filter { it.rtcUnknownCount > 0 }.mapToList { it.rdv.id }.toMutableList()
        )
    }

    private fun isIsolatedCare(invoicingMode: TreatmentKind) = invoicingMode == TreatmentKind.ISOLATED_CARE
}
