/*
 * Wraps an AppointmentSource and narrows each of its lists. Appointment lists pass through the
 * injected mapper. Renewable prescriptions are kept only when marked to renew and not yet renewed.
 * Expired prescriptions are kept only when no stored Document refers to them, which needs a Realm
 * query run through the RealmExecutor.
 */
package app.repository2

import app.appointments.AppointmentSource
import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType

class ValidationFilteredRepository(
    private val rdvsToRdvsToValidateMapper: Transform<List<Rdv>, List<Rdv>>,
    private val realmExecutor: RealmExecutor,
    private val innerRepository: AppointmentSource
) : AppointmentSource {

    private fun mapRdvs(rdvs: List<Rdv>) = rdvsToRdvsToValidateMapper.apply(rdvs)

    override fun getUpcomingRdvs() = mapRdvs(innerRepository.getUpcomingRdvs())

    override fun getPastRdvs() = mapRdvs(innerRepository.getPastRdvs())

    override fun getPrescriptions() = innerRepository
        .getPrescriptions()
        .filter { it.treatmentToRenew == true && it.treatmentRenewed != true }

    override fun getCancelledRdvs() = mapRdvs(innerRepository.getCancelledRdvs())

    override fun getExpiredPrescriptions(): List<Prescription> {
        // The inner list is loaded before Realm is opened, because its ids feed the query below.
        val prescriptions = innerRepository.getExpiredPrescriptions()
        // Collects the prescription and cabinet id pairs that already have at least one Document.
        // It then returns the prescriptions whose pair is not among them, keeping the inner order.
        return realmExecutor.execute { realm ->
            val prescriptionsIdsForWhichPdvsExist = realm.queryOfType(Document::class)
                .filterByObjIdentifiers(Document::prescriptionId, prescriptions.map { it.cabinetObjId() })
                .distinct(Document::prescriptionId.name, Document::cabinetId.name)
                .findAll()
                .map { CabinetObjIdentifier(it.prescriptionId, it.cabinetId) }
                .distinct()

            // The query's distinct and distinct() keep one identifier per prescription and cabinet,
            // so several documents never repeat an entry.
            prescriptions.filter { it.cabinetObjId() !in prescriptionsIdsForWhichPdvsExist }
        }
    }
}
