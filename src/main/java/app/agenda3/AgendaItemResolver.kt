/*
 * Builds the tag context for one agenda row. It loads the patient and the appointment, then
 * follows the appointment's treatment cares to their treatments and prescriptions. For each
 * prescription it gathers the appointments and the remaining session counts. It also collects the
 * patient's post-its and the patient periods on the appointment date. When the secure-reader
 * feature is enabled, it adds the invoices that still need securing.
 */
package app.agenda3

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.mapToList
import app.data2.CabinetModelRepository
import app.data2.InvoiceRepository
import app.data2.PatientPeriodDao
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import app.postit.repository.PostItRepository
import app.rdv.agenda.RdvAgendaRow

class AgendaItemResolver(
    private val modelResolver: CabinetModelRepository,
    private val rdvRepository: RdvDao,
    private val prescriptionRepository: PrescriptionDao,
    private val invoiceRepository: InvoiceRepository,
    private val patientPeriodRepository: PatientPeriodDao,
    private val postItRepository: PostItRepository,
    private val featureStateDecider: FeatureDecider
) : Transform<RdvAgendaRow, RdvTagResolver.RdvContext?> {

    /**
     * Only a missing patient or appointment aborts with null. Any treatment care, treatment or
     * prescription that cannot be found is dropped by mapNotNull, so a broken chain just yields
     * fewer prescriptions.
     */
    override fun apply(arg: RdvAgendaRow): RdvTagResolver.RdvContext? {
        val patient = modelResolver.findPatient(arg.patientId, arg.identifier.cabinetId)
            ?: return null
        val rdv = modelResolver.findRdv(arg.identifier.objectId, arg.identifier.cabinetId)
            ?: return null
        val rdvTreatmentCares = rdvRepository.getRdvTreatmentCares(arg.identifier.objectId, arg.identifier.cabinetId)
        val treatmentCares = rdvTreatmentCares.mapNotNull {
            modelResolver.findTreatmentCare(it.treatmentCareId, it.cabinetId)
        }
        val treatments = treatmentCares.mapNotNull {
            modelResolver.findTreatment(it.treatmentId, it.cabinetId)
        }
        val prescriptions = treatments.mapNotNull {
            modelResolver.findPrescription(it.prescriptionId, it.cabinetId)
        }
        // associateBy keeps one entry per prescription id, so treatments that share a prescription
        // collapse into a single key here.
        val rdvsByPrescription = prescriptions.associateBy {
            it.id
        }.mapValues { (_, item) ->
            rdvRepository.getPrescriptionRdvs(item.id, item.cabinetId)
        }
        val treatmentsByPrescription = prescriptions.associateBy {
            it.id
        }.mapValues { (_, item) ->
            prescriptionRepository.getTreatments(item.id, item.cabinetId)
        }
        // Keeps only treatments whose duration is counted in appointments. A prescription left
        // with an empty list is dropped just below, so it gets no key in treatmentSeances.
        val rdvTreatmentsByPrescription = treatmentsByPrescription.mapValues { (_, list) ->
            list.filter {
                it.careDurationType == CareDurationType.RDVS.rawValue
            }
        }
        // Remaining sessions per treatment whose duration is counted in appointments
        val treatmentSeances = rdvTreatmentsByPrescription
            .filter { it.value.isNotEmpty() }
            .mapValues { (_, list) ->
                list.map { item ->
                    val rdvTreatments = rdvRepository.getTreatmentRdvs(item.id, item.cabinetId)
                    // For example, a careDuration of 10 with 4 linked appointments gives 6.
                    // Nothing clamps the result at zero.
                    item.careDuration - rdvTreatments.size
                }
            }

        val patientPostIts = postItRepository.fetchPatientPostIts(patient.cabinetId, patient.id)
        val patientPostItIds = patientPostIts.map {
            it.id
        }

        // When the flag is off, invoiceToSecureIds ends up empty and no invoice repository call is
        // made.
        val invoices = if (featureStateDecider.isEnabled(FeatureDecider.Feature.READER_SECURE)) {
            val list = mutableListOf<InvoiceToSecure>()
            // Each secured record is turned into a cabinet-object identifier built from its
            // invoiceId in the same cabinet. This makes it directly comparable with
            // invoice.cabinetObjId() in the filter below.
            val securedFseDres = invoiceRepository.findSecuredFseDresByFilter().mapToList {
                CabinetObjIdentifier.fromSameCabinet(it) { invoiceId }
            }
            list.addAll(
                invoiceRepository.getInvoicesToSecure(
                    SecureType.SV_MOBILE,
                    patient.cabinetObjId()
                )
            )
            // Mobile and visit invoices are appended to the same list. Any id appearing in both
            // collapses later in invoiceToSecureIds.
            list.addAll(
                invoiceRepository.getInvoicesToSecure(
                    SecureType.SV_VISITE,
                    patient.cabinetObjId()
                )
            )
            // Keep only invoices that have not been secured yet
            list.filter { invoice -> securedFseDres.contains(invoice.cabinetObjId()).not() }
        } else {
            emptyList()
        }
        // In lastRdvDateByPrescriptionIds, each prescription maps to the first appointment date
        // earlier than this appointment, in the order the repository returns them. It maps to null
        // when there is none.
        val rdvContext = RdvTagResolver.RdvContext(
            cabinetId = arg.identifier.cabinetId,
            rdvId = arg.identifier.objectId,
            date = rdv.rdvDateTime,
            location = CareLocationType.fromIndex(rdv.careLocation),
            rtcStates = rdvTreatmentCares.mapToLinkedSet { RdvTreatmentCareState.fromIndex(it.state) },
            careEndDates = rdvsByPrescription.values.mapNotNull { rdvs ->
                rdvs.map {
                    // careEndDates takes the first date of each prescription's appointment list as
                    // returned by the repository. Prescriptions without appointments contribute
                    // nothing.
                    it.rdvDateTime
                }.firstOrNull()
            },
            patientId = arg.patientId ?: "",
            amoSupportId = patient.amoSupportId,
            patientSituation = Situation.fromIndex(patient.situation),
            patientDeathDate = patient.deathDate,
            rallenoRead = patient.rallenoRead,
            ngaps = arg.ngaps.toSet(),
            patientPeriodTypes = patientPeriodRepository.getPatientPeriodsOnDate(
                patient.id,
                arg.identifier.cabinetId,
                rdv.rdvDateTime
            ).map {
                // Period types are converted to enums in a linked set, which keeps first-seen
                // order and drops repeated types.
                it.type
            }.mapToLinkedSet { PatientPeriodType.fromIndex(it) },
            invoiceToSecureIds = invoices.mapToLinkedSet { it.id },
            lastRdvDateByPrescriptionIds = rdvsByPrescription.mapValues { (_, rdvs) ->
                rdvs.map { it.rdvDateTime }
                    .filter { it < rdv.rdvDateTime }
                    .firstOrNull()
            },
            type = arg.type,
            remainingSeancesByPrescriptionIds = treatmentSeances,
            timestamp = arg.timestamp,
            prescriptionIds = prescriptions.mapToLinkedSet { it.id },
            postItIds = patientPostItIds
        )
        // Past the two early returns, missing data only shows up as empty collections or absent
        // map keys, never as null.
        return rdvContext
    }
}
