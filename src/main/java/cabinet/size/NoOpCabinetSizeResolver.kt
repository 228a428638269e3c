/*
 * Resolver without timeout tracking: it never reports a timeout, records nothing, and reads the
 * size index stored on the Realm cabinet whose id matches.
 */
package cabinet.size

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.enums.CabinetSize
import com.dornebex.albusair.utils.whereStringEqualToCased

class NoOpCabinetSizeResolver(private val realmExecutor: RealmExecutor): CabinetSizeResolver {

    override fun isTimedOut(cabinetId: String): Boolean = false

    override fun recordTimeout(cabinetId: String) {}

    override fun resolveSize(cabinetId: String): CabinetSize = realmExecutor.execute{ realm ->
            val cabinet: Cabinet? = realm.where(Cabinet::class.java)
                    .whereStringEqualToCased(Cabinet::id, cabinetId)
                    .findFirst()
            // A missing cabinet or a null size falls back to UNKNOWN.
            cabinet?.size?.let { CabinetSize.fromIndex(it) } ?: CabinetSize.UNKNOWN
        }
}
