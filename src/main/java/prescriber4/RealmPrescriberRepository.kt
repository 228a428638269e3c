/*
 * Answers prescriber queries with dynamic Realm queries run inside the executor's execute block,
 * then maps each matching DynamicRealmObject into a new CommonPrescriber. The schema is addressed
 * by the class's simple name and fields by Kotlin property references, so renaming a property
 * changes the field queried. List queries pass through sortedQuery before findAll, while findById
 * takes the first match.
 */
package prescriber4

import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.utils.equalTo
import com.dornebex.albusair.utils.isGreaterOrEqual
import com.dornebex.albusair.utils.startOfSecond
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.sortByFields
import com.dornebex.albusair.utils.whereIn
import com.dornebex.albusair.utils.whereStringContainsIfPresent
import com.dornebex.albusair.utils.whereTextMatches
import io.realm.Case
import io.realm.DynamicRealmObject
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties
import app.realm.executor.DynamicRealmExecutor

class RealmPrescriberRepository(private val realmExecutor: DynamicRealmExecutor) : PrescriberRepository {
  /**
   * Orders results by last name, then first name, both ascending, on the query itself before
   * findAll runs.
   */
  private fun RealmQuery<DynamicRealmObject>.sortedQuery() = apply {
    sortByFields(listOf(CommonPrescriber::lastName, CommonPrescriber::firstName), arrayOf(Sort.ASCENDING, Sort.ASCENDING))
  }

  /**
   * Ids are matched case-insensitively, so an id that differs only in letter case still matches.
   */
  override fun findByIds(prescriberIds: List<String>): List<CommonPrescriber> = realmExecutor.execute { realm ->
    realm.where(CommonPrescriber::class.java.simpleName)
        .whereIn(CommonPrescriber::id, prescriberIds, Case.INSENSITIVE)
        .sortedQuery()
        .findAll().map { it.toPrescriber() }
  }

  /**
   * No Case argument is passed, so matching follows equalTo's default.
   */
  override fun findByInvoicingNumber(invoicingNumber: String): List<CommonPrescriber> = realmExecutor.execute { realm ->
    realm.where(CommonPrescriber::class.java.simpleName)
        .equalTo(CommonPrescriber::invoicingNumber, invoicingNumber)
        .sortedQuery()
        .findAll().map { it.toPrescriber() }
  }

  /**
   * Returns null when nothing matches; no sort is applied, so if several rows match
   * case-insensitively, the first one Realm yields is returned.
   */
  override fun findById(prescriberId: String): CommonPrescriber? = realmExecutor.execute { realm ->
    realm.where(CommonPrescriber::class.java.simpleName)
        .equalTo(CommonPrescriber::id, prescriberId, Case.INSENSITIVE)
        .findFirst()?.toPrescriber()
  }

  override fun search(invoicingNumber: String?, lastName: String?, firstName: String?, officeName: String?): List<CommonPrescriber> = realmExecutor.execute { realm ->
    // Only search when at least one term has three or more characters
    if (listOf(invoicingNumber, lastName, firstName, officeName).none { it != null && it.length.isGreaterOrEqual(3) }) {
      // For example, lastName "Li" with firstName "Jo" returns an empty list without building a
      // query, while "Lee" with the other terms null goes on to the query.
      return@execute emptyList()
    }

    // Names are matched case-insensitively, office name by containment, and invoicing number with
    // no Case argument; limit keeps at most ten rows, taken after the name sort.
    realm.where(CommonPrescriber::class.java.simpleName)
        .whereTextMatches(CommonPrescriber::invoicingNumber, invoicingNumber)
        .whereTextMatches(CommonPrescriber::lastName, lastName, Case.INSENSITIVE)
        .whereTextMatches(CommonPrescriber::firstName, firstName, Case.INSENSITIVE)
        .whereStringContainsIfPresent(CommonPrescriber::officeName, officeName, Case.INSENSITIVE)
        .sortedQuery()
        .limit(10L)
        .findAll().map { it.toPrescriber() }
  }

  // Copies every stored field that has a mutable property of the same name
  private fun DynamicRealmObject.toPrescriber() = CommonPrescriber().also { prescriber ->
    CommonPrescriber::class.declaredMemberProperties.filterIsInstance<KMutableProperty1<CommonPrescriber, Any?>>().forEach { property ->
      if (this.hasField(property.name)) {
        // For these three fields a stored Long is narrowed with toInt, and any other value is kept
        // as it is; Date values go through startOfSecond, and null is set as null.
        property.set(prescriber, this.get<Any?>(property.name)
            ?.runIf(property.name in listOf(SyncableModel::lastRejectKind, SyncableModel::mobileRevision,
                SyncableModel::rejectCount).map { it.name }) { (this as? Long)?.toInt() ?: this }
            ?.let { if (it is Date) it.startOfSecond() else it })
      }
    }
  }

  private companion object
}
