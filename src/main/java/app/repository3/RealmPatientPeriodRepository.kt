/*
 * Reads PatientPeriod records for one patient in one cabinet from Realm, with cabinet and patient
 * ids matched case-sensitively. Each lookup runs inside realmExecutor.execute and sorts results by
 * end date, latest first. Results are detached with copyFromRealm, so callers get unmanaged
 * objects that are not tied to the realm instance.
 */
package app.repository3

import app.data2.PatientPeriodDao
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.utils.endOfDay
import com.dornebex.albusair.utils.lessThanOrEqualToDateIfPresent
import com.dornebex.albusair.utils.greaterThanOrEqualToDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Sort
import java.util.Date

/**
 * Holds no state of its own; every query gets its realm from the executor it was given.
 */
class RealmPatientPeriodRepository(private val realmExecutor: RealmExecutor) : PatientPeriodDao {

    /**
     * The enum is compared through its integer rawValue, so a type whose rawValue is 2 matches
     * stored rows whose type is 2.
     */
    override fun getPatientPeriods(
        patientId: String,
        cabinetId: String,
        type: PatientPeriodType
    ): List<PatientPeriod> = realmExecutor.execute { realm ->
        realm.queryOfType(PatientPeriod::class)
            .whereStringEqualToCased(PatientPeriod::cabinetId, cabinetId)
            .whereStringEqualToCased(PatientPeriod::patientId, patientId)
            .whereIntegerEqualTo(PatientPeriod::type, type.rawValue)
            .sortByDateField(PatientPeriod::endDate, Sort.DESCENDING)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }

    /**
     * Keeps periods that overlap the given calendar day: the end must fall on or after that day's
     * start, and the start on or before its end. A period that ends at 09:00 on the day still
     * matches.
     */
    override fun getPatientPeriodsOnDate(
        patientId: String, cabinetId: String,
        date: Date
    ): List<PatientPeriod> = realmExecutor.execute { realm ->


        realm.queryOfType(PatientPeriod::class)
            .whereStringEqualToCased(PatientPeriod::cabinetId, cabinetId)
            .whereStringEqualToCased(PatientPeriod::patientId, patientId)
            .greaterThanOrEqualToDateIfPresent(PatientPeriod::endDate, date.startOfDay())
            .lessThanOrEqualToDateIfPresent(PatientPeriod::startDate, date.endOfDay())
            .sortByDateField(PatientPeriod::endDate, Sort.DESCENDING)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }

    /**
     * Overlap test with inclusive bounds, not containment. A period running from day 5 to day 20
     * is returned for from = day 10 and to = day 15.
     */
    override fun getPatientPeriodsBetween(
        patientId: String, cabinetId: String,
        from: Date?, to: Date?
    ): List<PatientPeriod> = realmExecutor.execute { realm ->
        realm.queryOfType(PatientPeriod::class)
            .whereStringEqualToCased(PatientPeriod::cabinetId, cabinetId)
            .whereStringEqualToCased(PatientPeriod::patientId, patientId)
            .greaterThanOrEqualToDateIfPresent(PatientPeriod::endDate, from)
            .lessThanOrEqualToDateIfPresent(PatientPeriod::startDate, to)
            .sortByDateField(PatientPeriod::endDate, Sort.DESCENDING)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }
}
