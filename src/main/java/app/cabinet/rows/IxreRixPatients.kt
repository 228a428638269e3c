/*
 * Builds a short list of suggested patient rows for the current user from four sources: recently
 * validated patients, patients near the cached location, appointments within thirty minutes of
 * now, and appointments later today that fall inside the cabinet's planning range. suspendRun
 * reads the time and location once, then runs every query against one Realm instance and appends
 * each source's rows in a fixed order, skipping patients already listed. Each source queries
 * Realm, copies patients out with copyFromRealm, tags them with a PatientSource through rowMapper,
 * and keeps only the results that are AssociationPatientRow.
 */
package app.cabinet.rows

import android.location.Location
import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import app.cabinet.filter.CabinetFilterStore
import app.cabinet2.toValidOrNull
import app.data2.AbsenceRepository
import app.data2.RdvScheduleHelper
import app.data2.UserContext
import app.location.usecase.GetCachedLocation
import app.media.SuspendingUseCase
import app.realm.migration.RealmExecutor
import app.settings.AppPreferences
import app.mapping.api.Transform
import app.time.DateTimeProvider
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.filterByCabinets
import com.dornebex.albusair.utils.distinctByField
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereBetween
import com.dornebex.albusair.utils.whereBetweenDate
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.endOfDay
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class IxreRixPatients(
    private val realmExecutor: RealmExecutor,
    private val userRepository: UserContext,
    private val settingsRepository: AppPreferences,
    private val absenceRepository: AbsenceRepository,
    private val planningRepository: RdvScheduleHelper,
    private val selectedHpRepository: CabinetFilterStore,
    private val visitedPatientRepository: ValidatedPatientStore,
    private val dateTimeProvider: DateTimeProvider,
    private val getCachedLocation: GetCachedLocation,
    private val rowMapper: Transform<Pair<Patient, AssociationPatientRow.PatientSource>, AssociationRow>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, List<AssociationPatientRow>>(dispatcher) {

    private companion object {
        // Half-size, in degrees, of the area searched around the current location
        private val SEARCH_OFFSET = LatLng(0.0036, 0.0072)
    }

    override suspend fun suspendRun(arg: Void?): List<AssociationPatientRow> {
        val now = dateTimeProvider.now()
        val here = getCachedLocation.run(null)

        // The same `now` and location are passed to every source, so all four lists are computed
        // against one consistent instant.
        return realmExecutor.execute { realm ->
            buildList {
                // Adds only the rows whose patient is not listed yet
                fun append(rows: List<AssociationPatientRow>) = rows
                    .filterNot { row -> any { it.id == row.id } }
                    .onEach { row -> Logger.log("Smart select ${row.source}/${row.name} [${row.id.key}]") }
                    .let { addAll(it) }

                // Order sets priority: a patient who was both recently validated and nearby
                // appears once, tagged RECENT_VALIDATION.
                append(findRecentValidationRows(realm))
                append(findNearbyRows(here, realm))
                append(findClosedRdvRows(now, realm))
                append(findRdvsInPeriodRows(now, realm))
            }
        }
    }

    /**
     * Loads the patients for the given identifiers and drops anyone absent at `now`, unless debug
     * mode is on. Results come back in Realm's order, so they are re-sorted by position in
     * patientIds; for example, ids [B, A] give rows B then A, which keeps the nearest-appointment
     * order the callers built.
     */
    private fun toPatientRows(
        now: Date,
        realm: Realm,
        patientIds: List<CabinetObjIdentifier>,
        source: AssociationPatientRow.PatientSource,
    ): List<AssociationPatientRow> {
        val isDebugEnabled = settingsRepository.isDebugEnabled()
        return realm.queryOfType(Patient::class)
            .filterByObjIdentifiers(Patient::id, patientIds)
            .findAll()
            .asSequence()
            .map { realm.copyFromRealm(it) }
            .filter { isDebugEnabled || !absenceRepository.isAbsentOn(it.id, it.cabinetId, now) }
            .map { rowMapper(it to source) }
            .filterIsInstance<AssociationPatientRow>()
            .sortedBy { patientIds.indexOf(it.id) }
            .toList()
    }

    /**
     * An appointment is kept when its (hpExecuteId, cabinetId) pair is a valid identifier among
     * the selected ones. When the pair is not valid, it is kept only if its cabinet is one of the
     * selected cabinets.
     */
    private fun filterRdvsByHp(rdvs: List<Rdv>): List<Rdv> =
        selectedHpRepository.getCabinetIds().let { cabinetIds ->
            val objIds = selectedHpRepository.getAllObjIds()
            rdvs.filter {
                val objId = CabinetObjIdentifier(it.hpExecuteId, it.cabinetId).toValidOrNull()
                if (objId == null && it.cabinetId in cabinetIds) true else objId in objIds
            }
        }

    /**
     * Restricted to the user's cabinets and to the given date range. Distinct on patientId, so
     * each patient yields at most one appointment.
     */
    private fun queryRdvs(realm: Realm, fromDate: Date, toDate: Date) = realm.queryOfType(Rdv::class)
        .filterByCabinets(userRepository.cabinets)
        .whereBetweenDate(Rdv::rdvDateTime, fromDate, toDate)
        .distinctByField(Rdv::patientId)
        .findAll()

    /**
     * Window is now ±30 minutes; at 10:00 it covers 9:30 to 10:30, and sorting by distance from
     * now puts a 10:05 appointment before one at 9:40.
     */
    private fun findClosedRdvRows(now: Date, realm: Realm): List<AssociationPatientRow> =
        queryRdvs(realm, now.addField(Calendar.MINUTE, -30), now.addField(Calendar.MINUTE, +30))
            .sortedBy { abs(now.time - it.rdvDateTime.time) }
            .let { filterRdvsByHp(it) }
            .map { CabinetObjIdentifier(it.patientId, it.cabinetId) }
            .let { toPatientRows(now, realm, it, AssociationPatientRow.PatientSource.CLOSED_RDV) }

    private fun findRdvsInPeriodRows(now: Date, realm: Realm): List<AssociationPatientRow> =
        queryRdvs(realm, now.startOfDay(), now.endOfDay())
            .let { filterRdvsByHp(it) }
            .filter {
                // The range is looked up per appointment's cabinet, and both bounds are exclusive,
                // so an appointment exactly at `from` or `to` is dropped.
                val (from, to) = planningRepository.getRdvDateRange(it.cabinetId, now)
                it.rdvDateTime.after(from) && it.rdvDateTime.before(to)
            }
            .sortedBy { abs(now.time - it.rdvDateTime.time) }
            .map { CabinetObjIdentifier(it.patientId, it.cabinetId) }
            .let { toPatientRows(now, realm, it, AssociationPatientRow.PatientSource.RDV_IN_PERIOD) }
            .take(5)

    /**
     * Keeps the first three patients the query returns. The limit is applied before mapping, so
     * results that are not AssociationPatientRow can leave fewer than three rows. No absence check
     * is made here.
     */
    private fun findRecentValidationRows(realm: Realm): List<AssociationPatientRow> =
        realm.queryOfType(Patient::class)
            .filterByCabinets(userRepository.cabinets)
            .filterByObjIdentifiers(Patient::id, visitedPatientRepository.getPatients())
            .findAll()
            .take(3)
            .map { realm.copyFromRealm(it) }
            .map { rowMapper(it to AssociationPatientRow.PatientSource.RECENT_VALIDATION) }
            .filterIsInstance<AssociationPatientRow>()

    /**
     * With no cached location this returns an empty list. Otherwise a box around `here` preselects
     * candidates; at latitude 48.0 it spans 47.9964 to 48.0036. The candidates are then ordered by
     * true distance from `here`, patients missing either coordinate are dropped, and only the
     * three closest are kept.
     */
    private fun findNearbyRows(here: Location?, realm: Realm): List<AssociationPatientRow> = here
        ?.run {
            realm.queryOfType(Patient::class)
                .filterByCabinets(userRepository.cabinets)
                .whereBetween(
                    Patient::latitude,
                    latitude - SEARCH_OFFSET.latitude,
                    latitude + SEARCH_OFFSET.latitude
                )
                .whereBetween(
                    Patient::longitude,
                    longitude - SEARCH_OFFSET.longitude,
                    longitude + SEARCH_OFFSET.longitude
                )
                .findAll()
                .asSequence()
                .map { realm.copyFromRealm(it) }
                .mapNotNull { patient ->
                    whenBothNotNull(patient.latitude, patient.longitude) { latitude, longitude ->
                        patient to Location("programmatic").apply { this.latitude = latitude; this.longitude = longitude }
                    }
                }
                .sortedBy { (_, location) -> distanceTo(location) }
                .map { it.first }
                .take(3)
                .map { rowMapper(it to AssociationPatientRow.PatientSource.NEARBY) }
                .filterIsInstance<AssociationPatientRow>()
                .toList()
        } ?: emptyList()
}
