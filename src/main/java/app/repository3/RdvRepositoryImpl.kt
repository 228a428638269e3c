/*
 * Reads appointments (Rdv) and their care links (RdvTreatmentCare) from a Realm database, scoped
 * to one cabinet or to the user's cabinets. Every query runs inside realmExecutor.execute, either
 * as a lambda or as a loader object. Results that leave the block are either copied with
 * copyFromRealm, so callers get unmanaged objects, or reduced to plain values such as ids, counts
 * or booleans. Some lookups chain queries: treatment cares lead to care links, and care links lead
 * to appointment ids. A remotely configured day count sets a past-date window, which
 * hasRdvsOnDate, getCurrentDate and getRdvCount all read.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.filterByCabinetIds
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.lessThanOrEqualToDateIfPresent
import com.dornebex.albusair.utils.whereBetweenDate
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import app.config3.AppConfig
import app.realm.migration.RealmExecutor
import app.data2.RdvDao
import app.data2.UserContext
import io.realm.Sort
import app.mapping.api.Transform
import app.time.DateTimeProvider
import java.util.Calendar
import java.util.Date

/**
 * The realm passed into each execute block is used only inside that block, which is why managed
 * Rdv and RdvTreatmentCare results are copied or turned into plain values before they are
 * returned.
 */
class RdvRepositoryImpl(
    private val userRepository: UserContext,
    internal val ngapNameResolver: Transform<Map<TreatmentCare, Ngap?>, Map<String, Ngap?>>,
    private val remoteConfig: AppConfig,
    private val dateTimeProvider: DateTimeProvider,
    private val realmExecutor: RealmExecutor
) : RdvDao {
    // Start of today, moved back by the configured number of days to fetch
    private fun computeFetchStartDate(): Date {
        // The day count is negated to move backward. For example, a config of 7 at 15:30 on day D
        // gives 00:00 on day D-7.
        return dateTimeProvider.now().startOfDay().addField(
            Calendar.DAY_OF_MONTH, -readDaysToFetchInPastConfig()
        )
    }
    private fun readDaysToFetchInPastConfig(): Int {
        // This one config value drives both the fetch window and getRdvCount, so changing the key
        // affects both.
        return remoteConfig.getInt("network_invoiceAndRdvDaysToFetchInPast")
    }
    /**
     * The date range applies only when both from and to are non-null. If either one is null, all
     * of the patient's appointments in the cabinet come back, newest first.
     */
    override fun getRdvs(patientId: String, cabinetId: String, from: Date?, to: Date?): List<Rdv> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringEqualToCased(Rdv::patientId, patientId)
                .let { query ->
                    if (from != null && to != null) query.whereBetweenDate(Rdv::rdvDateTime, from, to) else query
                }
                .sortByDateField(Rdv::rdvDateTime, Sort.DESCENDING)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
    override fun getRdvTreatmentCares(rdvId: String, cabinetId: String): List<RdvTreatmentCare> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(RdvTreatmentCare::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringEqualToCased(RdvTreatmentCare::rdvId, rdvId)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
    /**
     * treatmentId is matched against the link's treatmentCareId field, so callers must pass a
     * treatment care id.
     */
    override fun getRdvTreatmentCaresByTreatment(treatmentId: String, cabinetId: String): List<RdvTreatmentCare> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(RdvTreatmentCare::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringEqualToCased(RdvTreatmentCare::treatmentCareId, treatmentId)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
    /**
     * An rdv counts as charged when one of its care links is charged.
     */
    override fun isRdvCharged(rdvId: String, cabinetId: String): Boolean {
        // The query counts matches instead of loading them, and compares the stored integer state
        // with CHARGED's rawValue. The cabinet is filtered by a plain string match on the
        // cabinetId field.
        return realmExecutor.execute { realm ->
            realm.queryOfType(RdvTreatmentCare::class)
                .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
                .whereStringEqualToCased(RdvTreatmentCare::rdvId, rdvId)
                .whereIntegerEqualTo(RdvTreatmentCare::state, RdvTreatmentCareState.CHARGED.rawValue)
                .count() > 0
        }
    }
    /**
     * mapNotNull drops links whose treatmentCareId is null, so the list can be shorter than the
     * number of links. The ids are plain strings, so nothing needs copying.
     */
    override fun getRdvTreatmentCareIds(rdvId: String, cabinetId: String): List<String> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(RdvTreatmentCare::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringEqualToCased(RdvTreatmentCare::rdvId, rdvId)
                .findAll()
                .mapNotNull { it.treatmentCareId }
        }
    }
    /**
     * No database query runs here, so the answer depends only on the fetch window. With a window
     * starting at 00:00 on D-7, 09:00 on D-7 gives true and 23:59 on D-8 gives false.
     */
    override fun hasRdvsOnDate(cabinetId: String, date: Date): Boolean {
        val earliestFetchDate = computeFetchStartDate()
        return earliestFetchDate <= date
    }
    /**
     * limit is applied after the descending sort, so this returns up to count appointments at or
     * before from, starting with the latest.
     */
    override fun getPatientRdvsFrom(patientId: String, cabinetId: String, from: Date, count: Long): List<Rdv> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringEqualToCased(Rdv::patientId, patientId)
                .lessThanOrEqualToDateIfPresent(Rdv::rdvDateTime, from)
                .sortByDateField(Rdv::rdvDateTime, Sort.DESCENDING)
                .limit(count)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
    /**
     * The loader takes cabinetId first and prescriptionId second. hasPrescriptionRdv reuses the
     * same loader.
     */
    override fun getPrescriptionRdvs(prescriptionId: String, cabinetId: String): List<Rdv> {
        return realmExecutor.execute(RdvsByTreatmentLoader(cabinetId, prescriptionId))
    }
    /**
     * The inner queries run first and produce id lists: treatment care ids for the treatment, then
     * the rdv ids of the links that use them. The descending sort with findFirst returns the
     * latest matching appointment, or null when the chain finds nothing.
     */
    override fun getTreatmentRdv(treatmentId: String, cabinetId: String): Rdv? {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringIn(
                    Rdv::id,
                    realm.queryOfType(RdvTreatmentCare::class)
                        .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
                        .whereStringIn(
                            RdvTreatmentCare::treatmentCareId,
                            realm.queryOfType(TreatmentCare::class)
                                .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
                                .whereStringEqualToCased(TreatmentCare::treatmentId, treatmentId)
                                .findAll()
                                .mapNotNull { it.id }
                        )
                        .findAll()
                        .mapNotNull { it.rdvId }
                )
                .sortByDateField(Rdv::rdvDateTime, Sort.DESCENDING)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
    /**
     * cabinetObjId is read from the managed object inside the block, so no copy is made.
     */
    override fun getRdvCabinetObjId(rdvId: String, cabinetId: String): CabinetObjIdentifier? {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringEqualToCased(Rdv::id, rdvId)
                .findFirst()?.cabinetObjId()
        }
    }
    /**
     * This is the same query as getPatientRdvsFrom, bounded at the current time, so it yields the
     * count most recent appointments that are not in the future.
     */
    override fun getPatientRecentRdvs(patientId: String, cabinetId: String, count: Long): List<Rdv> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .whereCabinetIdEquals(cabinetId)
                .whereStringEqualToCased(Rdv::patientId, patientId)
                .lessThanOrEqualToDateIfPresent(Rdv::rdvDateTime, dateTimeProvider.now())
                .sortByDateField(Rdv::rdvDateTime, Sort.DESCENDING)
                .limit(count)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
    /**
     * The lookup uses the composite primary key built from both ids, instead of separate id and
     * cabinet filters.
     */
    override fun getRdv(rdvId: String, cabinetId: String): Rdv? {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .whereStringEqualToCased(Rdv::pk, CabinetFusion.composeKey(rdvId, cabinetId))
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
    /**
     * chargedOnly is passed through to the loader, which decides which care states count.
     */
    override fun getTreatmentRdvs(treatmentId: String, cabinetId: String, chargedOnly: Boolean): List<Rdv> {
        return realmExecutor.execute(RdvsByCareStateLoader(cabinetId, treatmentId, chargedOnly))
    }
    /**
     * This returns the start of the fetch window, not the current time. With a config of 7, the
     * result is 00:00 seven days before today.
     */
    override fun getCurrentDate(): Date {
        return computeFetchStartDate()
    }
    /**
     * Ids for which composeKey yields null are skipped. The result is unsorted and can hold fewer
     * items than rdvIds.
     */
    override fun getRdvsByIds(rdvIds: List<String>, cabinetId: String): List<Rdv> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .whereStringIn(Rdv::pk, rdvIds.mapNotNull { id -> CabinetFusion.composeKey(id, cabinetId) })
                .findAll()
                .map { realm.copyFromRealm(it)} }
    }
    /**
     * No database access happens here. The value returned is the configured number of past days.
     */
    override fun getRdvCount(): Int {
        return readDaysToFetchInPastConfig()
    }
    /**
     * This runs the full loader and only checks whether its list is empty.
     */
    override fun hasPrescriptionRdv(prescriptionId: String, cabinetId: String): Boolean {
        return realmExecutor.execute(RdvsByTreatmentLoader(cabinetId, prescriptionId)).isNotEmpty()
    }
    /**
     * Resolution takes two steps: the link's primary key gives its rdvId, and that rdvId plus
     * cabinetId gives the appointment's primary key.
     */
    override fun getRdvByTreatmentCareId(rdvTreatmentCareId: String, cabinetId: String): Rdv? {
        return realmExecutor.execute { realm ->
            val rdvId = realm.queryOfType(RdvTreatmentCare::class)
                .whereStringEqualToCased(RdvTreatmentCare::pk, CabinetFusion.composeKey(rdvTreatmentCareId, cabinetId))
                .findFirst()?.rdvId
            // The elvis keeps the query argument non-null when composeKey yields null, for example
            // when no link was found and rdvId is null.
            realm.queryOfType(Rdv::class)
                .whereStringEqualToCased(Rdv::pk, CabinetFusion.composeKey(rdvId, cabinetId) ?: "")
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
    /**
     * The query searches every cabinet of the current user instead of taking a cabinetId, and
     * returns results oldest first.
     */
    override fun getRdvsBetween(from: Date?, to: Date?): List<Rdv> {
        val userCabinets = userRepository.cabinets.map { it.id }
        // A missing bound falls back to now. When both are null, the range runs from now to now.
        // Each bound reads the clock separately, so the end can be slightly later than the start.
        val intervalStart = from ?: dateTimeProvider.now()
        val intervalEnd = to ?: dateTimeProvider.now()

        return realmExecutor.execute { realm ->
            realm.queryOfType(Rdv::class)
                .filterByCabinetIds(userCabinets)
                .whereBetweenDate(Rdv::rdvDateTime, intervalStart, intervalEnd)
                .sortByDateField(Rdv::rdvDateTime, Sort.ASCENDING)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
}
