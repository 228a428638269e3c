/*
 * Looks up one allowance by its exact code, skipping entries marked deleted, and returns a
 * detached copy or null.
 */
package app.repository3

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.prescriptions.Allowance
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereNotDeleted
import com.dornebex.albusair.utils.whereStringEqualToCased

/**
 * Realm-backed [app.data2.AllowanceRepository].
 */
class AllowanceRepository(
    private val realmExecutor: RealmExecutor,
) : app.data2.AllowanceRepository {

    override fun findAllowance(code: String): Allowance? {
        return realmExecutor.execute { realm ->
            val allowance = realm.queryOfType(Allowance::class)
                .whereStringEqualToCased(Allowance::allowanceCode, code)
                .whereNotDeleted()
                .findFirst()

            // The copy runs only on a match, so a code with no live allowance returns null.
            allowance?.let { realm.copyFromRealm(it) }
        }
    }
}
