/*
 * Lists the non-deleted Amc records of one cabinet through the executor and returns them as
 * detached copies.
 */
package app.repository3

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereNotDeleted
import com.dornebex.albusair.utils.whereStringEqualToCased

/**
 * Realm-backed [app.data2.AmcRepository].
 */
class AmcRepository(
    private val realmExecutor: RealmExecutor,
) : app.data2.AmcRepository {

    override fun findAmcs(cabinetId: String): List<Amc> {

        // Cabinet ids go through the cased equality filter; no match gives an empty list, and each
        // element is copied out of Realm before return.
        return realmExecutor.execute { realm ->

            realm.queryOfType(Amc::class)

                .whereStringEqualToCased(
                    Amc::cabinetId,
                    cabinetId,
                )

                .whereNotDeleted()

                .findAll()

                .map(realm::copyFromRealm)
        }
    }
}
