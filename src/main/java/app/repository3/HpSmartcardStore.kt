/*
 * Reads HpSmartcard records and their HpSmartcardContext from Realm, filtered by cabinet and by
 * id, through realmExecutor. Each result is copied out of the realm so callers can use it after
 * the query block has finished.
 */
package app.repository3

import app.data2.HpSmartcardRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.HpSmartcard
import com.dornebex.albusair.models.core.HpSmartcardContext
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToIfPresent

class HpSmartcardStore(
    private val realmExecutor: RealmExecutor
) : HpSmartcardRepository {

    /**
     * Both filters combine with AND, so each returned card matches the given cabinet and hpId; the
     * list is empty when none match.
     */
    override fun findHpSmartcards(hpId: String, cabinetId: String): List<HpSmartcard> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(HpSmartcard::class)
                .whereStringEqualToIfPresent(HpSmartcard::cabinetId, cabinetId)
                .whereStringEqualToIfPresent(HpSmartcard::hpId, hpId)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Returns only the first context matching both cabinet and id, or null when there is none.
     */
    override fun findHpSmartcardContext(id: String, cabinetId: String): HpSmartcardContext? {
        return realmExecutor.execute { realm ->
            realm.queryOfType(HpSmartcardContext::class)
                .whereStringEqualToIfPresent(HpSmartcardContext::cabinetId, cabinetId)
                .whereStringEqualToIfPresent(HpSmartcardContext::id, id)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

}
