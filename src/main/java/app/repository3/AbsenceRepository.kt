/*
 * Answers absence lookups for one patient in one cabinet by running Realm queries through the
 * injected executor. Each method starts with the same exact patient and cabinet filters, then adds
 * its own date conditions. Lists and single results are copied out of Realm before return, while
 * the date check only counts matches.
 */
package app.repository3

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.utils.greaterThanOrEqualToDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.lessThanOrEqualToDateIfPresent
import com.dornebex.albusair.utils.whereFieldIsEmpty
import com.dornebex.albusair.utils.whereFieldIsNotEmpty
import com.dornebex.albusair.utils.whereFieldIsNull
import com.dornebex.albusair.utils.whereStringEqualToCased
import java.util.Date

/**
 * Realm-backed [app.data2.AbsenceRepository].
 */
class AbsenceRepository(
    private val realmExecutor: RealmExecutor,
) : app.data2.AbsenceRepository {

    /**
     * Find all absences of a patient in a cabinet
     */
    override fun findAbsences(patientId: String, cabinetId: String): List<Absence> {

        // An unmatched patient and cabinet pair yields an empty list, and each hit is copied with
        // copyFromRealm so callers get objects detached from the realm.
        return realmExecutor.execute { realm ->

            realm.queryOfType(Absence::class)

                // Patient
                .whereStringEqualToCased(Absence::patientId, patientId)

                // Cabinet
                .whereStringEqualToCased(Absence::cabinetId, cabinetId)

                .findAll()

                .map(realm::copyFromRealm)
        }
    }

    /**
     * Check whether a patient is absent on given date
     */
    override fun isAbsentOn(
        patientId: String,
        cabinetId: String,
        date: Date,
    ): Boolean {

        // A match needs a non-empty start at or before date, and an end that is null or at or
        // after it: with start day 3, end day 7 and date day 5 it counts, but date day 8 fails
        // unless end is null. The group keeps the or confined to the end-date tests, so the
        // patient, cabinet and start filters bind both branches, and count avoids copying any
        // object.
        return realmExecutor.execute { realm ->

            realm.queryOfType(Absence::class)

                // Patient
                .whereStringEqualToCased(Absence::patientId, patientId)

                // Cabinet
                .whereStringEqualToCased(Absence::cabinetId, cabinetId)

                // Start date
                .whereFieldIsNotEmpty(Absence::startDateTime)
                .lessThanOrEqualToDateIfPresent(
                    Absence::startDateTime,
                    date,
                )

                // End date: either condition matches
                .beginGroup()

                .whereFieldIsNull(Absence::endDateTime)
                .or()
                .greaterThanOrEqualToDateIfPresent(
                    Absence::endDateTime,
                    date,
                )

                .endGroup()

                .count() > 0
        }
    }

    /**
     * Find the first absence of a patient in a cabinet matching the date conditions
     */
    override fun findAbsence(patientId: String, cabinetId: String): Absence? {

        // Unlike isAbsentOn, only absences whose start field is empty and whose end field is not
        // qualify; findFirst yields null when none match.
        return realmExecutor.execute { realm ->

            realm.queryOfType(Absence::class)

                // Patient
                .whereStringEqualToCased(Absence::patientId, patientId)

                // Cabinet
                .whereStringEqualToCased(Absence::cabinetId, cabinetId)

                // Start date
                .whereFieldIsEmpty(Absence::startDateTime)

                // End date
                .whereFieldIsNotEmpty(Absence::endDateTime)

                .findFirst()

                ?.let(realm::copyFromRealm)
        }
    }
}
