/*
 * Looks up patients already stored in Realm that match a beneficiary lookup and returns them as
 * display records. A strict query on identity fields runs first, and a looser name-based query
 * runs only when the strict one returns nothing. All of this runs inside one
 * `realmExecutor.execute` block. Results are detached with `copyFromRealm` before mapping, so the
 * returned records hold a capitalized full name and a formatted timestamp rather than live Realm
 * objects.
 */
package app.invoice3

import app.media.SuspendingUseCase
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.utils.ifEmptyOr
import com.dornebex.albusair.utils.normalizeForSearch
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.whereStringIn
import app.realm.migration.RealmExecutor
import app.mapping.api.Transform
import ralleno.BeneficiaryLookup
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

/**
 * Both queries are filtered by the candidate's `cabinetId`, so lookups are confined to the
 * candidate's cabinet.
 */
class AlreadyExistingPatientFinder(
    private val realmExecutor: RealmExecutor,
    private val capitalizer: Transform<String, String>,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<BeneficiaryLookup, List<AlreadyExistingPatient>>(dispatcher) {

    /**
     * Querying, copying and mapping all happen inside the executor lambda, so every Realm access
     * uses the realm handed to that block.
     */
    override suspend fun suspendRun(candidate: BeneficiaryLookup): List<AlreadyExistingPatient> =
        realmExecutor.execute { realm ->
            // The name-based match is only used when the strict match finds nothing.
            val existingPatients = findPatientsStrictly(realm, candidate).ifEmptyOr {
                // `copyFromRealm` turns each managed result into an unmanaged in-memory copy, so
                // the mapped values stay readable after the executor's realm is released.
                findPatientsByNames(realm, candidate)
            }.map { realm.copyFromRealm(it) }

            // The full name is "first last" trimmed, so an empty first name "" with last name
            // "Doe" becomes " Doe" and then "Doe". A patient with no timestamp is shown with the
            // current date instead.
            existingPatients.map { patient ->
                AlreadyExistingPatient(
                    patient.cabinetObjId(),
                    capitalizer.apply(
                        "${patient.firstName} ${patient.lastName}".trim(),
                    ),
                    dateFormatter.apply(patient.timeStamp ?: Date()),
                )
            }
        }

    /**
     * Every condition must hold at once. Birth rank and beneficiary type are compared for exact
     * equality with the candidate's values, so a stored birth rank of 0 does not match a candidate
     * with rank 1.
     */
    private fun findPatientsStrictly(realm: Realm, candidate: BeneficiaryLookup) =
        realm.queryOfType(Patient::class)
            .whereStringEqualToIfPresent(Patient::cabinetId, candidate.cabinetId)
            .whereStringEqualToIfPresent(Patient::socialSecurityNumber, candidate.socialSecurityNumber)
            .whereStringEqualToIfPresent(Patient::birthday, candidate.beneficiary.birthday)
            .whereIntegerEqualTo(Patient::birthRank, candidate.beneficiary.birthRank)
            .whereIntegerEqualTo(Patient::beneficiaryType, candidate.beneficiary.beneficiaryType)
            .findAll()

    // Blank social security number and birthday, birth rank 0 and no beneficiary type also match.
    private fun findPatientsByNames(realm: Realm, candidate: BeneficiaryLookup) =
        realm.queryOfType(Patient::class)
            .whereStringEqualToIfPresent(Patient::cabinetId, candidate.cabinetId)
            .whereStringEqualToIfPresent(Patient::normalizedFirstName, candidate.beneficiary.firstName.normalizeForSearch())
            .whereStringIn(
                Patient::normalizedLastName, listOf(
                    candidate.beneficiary.lastName.normalizeForSearch(),
                    candidate.beneficiary.usualLastName.normalizeForSearch(),
                ),
            )
            .whereStringIn(
                Patient::socialSecurityNumber, listOf("", candidate.socialSecurityNumber),
            )
            .whereStringIn(
                Patient::birthday, listOf("", candidate.beneficiary.birthday),
            )
            .whereIntIn(
                Patient::birthRank, listOf(0, candidate.beneficiary.birthRank),
            )
            .whereIntIn(
                Patient::beneficiaryType, listOf(Beneficiary.NONE.rawValue, candidate.beneficiary.beneficiaryType),
            )
            .findAll()
}
