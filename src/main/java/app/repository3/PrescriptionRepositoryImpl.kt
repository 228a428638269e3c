/*
 * Implements the prescription data-access interface as read-only Realm queries, each run inside a
 * block given to the injected RealmExecutor. Every query filters by cabinetId as well as its own
 * key, so rows from another cabinet are never returned. Simple lookups go from a parent id to its
 * child rows. Prescriptions can also be found through a chain of links: an appointment or an NGAP
 * code leads to TreatmentCare rows, each care points to its Treatment, and each treatment points
 * to its Prescription. All of these chains end in getPrescriptionsByTreatmentCareIds, so they
 * share its ordering by date.
 */
package app.repository3

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import app.data2.PrescriptionDao
import app.realm.migration.RealmExecutor
import io.realm.Sort

/**
 * Repository implementation for prescription operations.
 */
class PrescriptionRepositoryImpl(
    private val realmExecutor: RealmExecutor
) : PrescriptionDao {

    /**
     * Uses a case-respecting equality on both patientId and cabinetId, then passes each matching
     * row through realm.b0 before the list leaves the executor block.
     */
    override fun getPatientPrescriptions(
        patientId: String,
        cabinetId: String
    ): List<Prescription> = realmExecutor.execute { realm ->
        realm.queryOfType(Prescription::class)
            .whereStringEqualToCased(Prescription::patientId, patientId)
            .whereStringEqualToCased(Prescription::cabinetId, cabinetId)
            .findAll()
            .map { realm.b0(it) }
    }

    /**
     * A Prescription is returned only when its id is in the list and its cabinet also matches, so
     * ids from another cabinet are dropped without error.
     */
    override fun getPrescriptionsByIds(
        prescriptionIds: List<String>,
        cabinetId: String
    ): List<Prescription> = realmExecutor.execute { realm ->
        realm.queryOfType(Prescription::class)
            .whereStringIn(Prescription::id, prescriptionIds)
            .whereStringEqualToCased(Prescription::cabinetId, cabinetId)
            .findAll()
            .map { realm.b0(it) }
    }

    /**
     * Lists the Treatment rows that hang off one prescription. Their prescriptionId field is the
     * same link that getPrescriptionsByTreatmentCareIds follows in the other direction.
     */
    override fun getTreatments(
        prescriptionId: String,
        cabinetId: String
    ): List<Treatment> = realmExecutor.execute { realm ->
        realm.queryOfType(Treatment::class)
            .whereStringEqualToCased(Treatment::prescriptionId, prescriptionId)
            .whereStringEqualToCased(Treatment::cabinetId, cabinetId)
            .findAll()
            .map { realm.b0(it) }
    }

    override fun getTreatmentCares(
        treatmentId: String,
        cabinetId: String
    ): List<TreatmentCare> = realmExecutor.execute { realm ->
        realm.queryOfType(TreatmentCare::class)
            .whereStringEqualToCased(TreatmentCare::treatmentId, treatmentId)
            .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
            .findAll()
            .map { realm.b0(it) }
    }

    override fun getTreatmentIntervals(
        treatmentId: String,
        cabinetId: String
    ): List<TreatmentInterval> = realmExecutor.execute { realm ->
        realm.queryOfType(TreatmentInterval::class)
            .whereStringEqualToCased(TreatmentInterval::treatmentId, treatmentId)
            .whereStringEqualToCased(TreatmentInterval::cabinetId, cabinetId)
            .findAll()
            .map { realm.b0(it) }
    }

    /**
     * The prescriber and cabinet filters always apply. With a null patientId, the result holds
     * every prescription of that prescriber in the cabinet.
     */
    override fun getPrescriptionsForPrescriber(
        prescriberId: String,
        cabinetId: String,
        patientId: String?
    ): List<Prescription> = realmExecutor.execute { realm ->
        realm.queryOfType(Prescription::class)
            .whereStringEqualToCased(Prescription::prescriberId, prescriberId)
            .whereStringEqualToCased(Prescription::cabinetId, cabinetId)
            // Filter by patient only when one is given
            .applyIf(patientId != null) { whereStringEqualToCased(Prescription::patientId, patientId!!) }
            .findAll()
            .map { realm.b0(it) }
    }

    /**
     * Works in two steps. The first executor block turns NGAP codes into TreatmentCare ids, and
     * only those plain strings leave it. They are then resolved in a separate call, which runs its
     * own block and returns the prescriptions sorted by date.
     */
    override fun getPrescriptionsByNgapIds(
        ngapIds: List<String>,
        cabinetId: String
    ): List<Prescription> {
        val treatmentCareIds = realmExecutor.execute { realm ->
            realm.queryOfType(TreatmentCare::class)
                .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
                .whereStringIn(TreatmentCare::ngapId, ngapIds)
                .findAll()
                .map { it.id }
        }
        return getPrescriptionsByTreatmentCareIds(treatmentCareIds, cabinetId)
    }

    /**
     * Follows care ids to their treatments and then to their prescriptions, all inside one
     * executor block. The last query matches Prescription rows, so each prescription appears at
     * most once even when ids repeat along the way. For example, cares c1 and c2 both on treatment
     * t1, which belongs to p1, give treatment ids [t1, t1] and prescription ids [p1], and the
     * result is [p1].
     */
    override fun getPrescriptionsByTreatmentCareIds(
        treatmentCareIds: List<String>,
        cabinetId: String
    ): List<Prescription> = realmExecutor.execute { realm ->
        val treatmentIds = realm.queryOfType(TreatmentCare::class)
            .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
            .whereStringIn(TreatmentCare::id, treatmentCareIds)
            .findAll()
            .map { it.treatmentId }

        val prescriptionIds = realm.queryOfType(Treatment::class)
            .whereStringEqualToCased(Treatment::cabinetId, cabinetId)
            .whereStringIn(Treatment::id, treatmentIds)
            .findAll()
            .map { it.prescriptionId }
            .toList()

        // This is the only query in the class that sorts, with the oldest prescriptionDate first.
        realm.queryOfType(Prescription::class)
            .whereStringEqualToCased(Prescription::cabinetId, cabinetId)
            .whereStringIn(Prescription::id, prescriptionIds)
            .sortByDateField(Prescription::prescriptionDate, Sort.ASCENDING)
            .findAll()
            .map { realm.b0(it) }
    }

    /**
     * Wraps the single appointment id in a list so that it shares the multi-appointment path and
     * its date ordering.
     */
    override fun getRdvPrescriptions(
        rdvId: String,
        cabinetId: String
    ): List<Prescription> = getPrescriptionsByRdvIds(listOf(rdvId), cabinetId)

    /**
     * RdvTreatmentCare links appointments to treatment cares. Only its treatmentCareId values are
     * collected, and the nested call's result becomes the value of this block.
     */
    override fun getPrescriptionsByRdvIds(
        rdvIds: List<String>,
        cabinetId: String
    ): List<Prescription> = realmExecutor.execute { realm ->
        val treatmentCareIds = realm.queryOfType(RdvTreatmentCare::class)
            .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
            .whereStringIn(RdvTreatmentCare::rdvId, rdvIds)
            .findAll()
            .map { it.treatmentCareId }

        getPrescriptionsByTreatmentCareIds(treatmentCareIds, cabinetId)
    }

    /**
     * Unlike getPatientDocuments, this query applies no nature filter, so documents of every
     * nature attached to the prescription are returned.
     */
    override fun getPrescriptionDocuments(
        prescriptionId: String,
        cabinetId: String
    ): List<Document> = realmExecutor.execute { realm ->
        realm.queryOfType(Document::class)
            .whereStringEqualToCased(Document::prescriptionId, prescriptionId)
            .whereStringEqualToCased(Document::cabinetId, cabinetId)
            .findAll()
            .map { realm.b0(it) }
    }

    /**
     * The nature must equal the sum of the two raw values exactly. A document whose nature holds
     * only one of those values, or any other value, does not match.
     */
    override fun getPatientDocuments(
        patientId: String,
        cabinetId: String
    ): List<Document> = realmExecutor.execute { realm ->
        realm.queryOfType(Document::class)
            .whereStringEqualToCased(Document::patientId, patientId)
            .whereStringEqualToCased(Document::cabinetId, cabinetId)
            .whereIntegerEqualTo(
                Document::nature,
                DocumentNature.ISOLATED_CARE.rawValue + DocumentNature.IS_NOT_SCOR.rawValue
            )
            .findAll()
            .map { realm.b0(it) }
    }

    /**
     * Voice messages are looked up by prescription and cabinet only, with no ordering applied.
     */
    override fun getVoiceMessages(
        prescriptionId: String,
        cabinetId: String
    ): List<VoiceMessage> = realmExecutor.execute { realm ->
        realm.queryOfType(VoiceMessage::class)
            .whereStringEqualToCased(VoiceMessage::prescriptionId, prescriptionId)
            .whereStringEqualToCased(VoiceMessage::cabinetId, cabinetId)
            .findAll()
            .map { realm.b0(it) }
    }
}
