/*
 * Gathers a timeline item, prescription or invoice together with the ancestor models the lookup
 * reports, for a caller that holds an open Realm. Each public query wraps the identifier in a
 * CabinetObjDefinition of its class and starts a depth-first walk that appends to one shared list.
 */
package cabinet.ancestry

import cabinet.data.CabinetObjectLookup
import cabinet.data.RealmTimelineQueries
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.RealmModel

class ModelAncestorCollector(private val modelAncestorsResolver: CabinetObjectLookup) :
    RealmTimelineQueries {
  override fun queryTimelineItems(realm: Realm, timelineItemId: CabinetObjIdentifier): List<RealmModel> {
    val initial = mutableListOf<RealmModel>()
    val definition = CabinetObjDefinition(TimelineItem::class, timelineItemId)
    // toList copies the accumulator, so the caller gets a list apart from the mutable one.
    return collectAncestors(initial, realm, definition).toList()
  }

  override fun queryPrescriptions(
          realm: Realm,
          prescriptionId: CabinetObjIdentifier
  ): List<RealmModel> {
    val initial = mutableListOf<RealmModel>()
    val definition = CabinetObjDefinition(Prescription::class, prescriptionId)
    return collectAncestors(initial, realm, definition).toList()
  }

  override fun queryInvoices(realm: Realm, invoiceId: CabinetObjIdentifier): List<RealmModel> {
    val initial = mutableListOf<RealmModel>()
    val definition = CabinetObjDefinition(Invoice::class, invoiceId)
    return collectAncestors(initial, realm, definition).toList()
  }

  // Adds the model itself, then recurses into every ancestor definition the resolver reports
  private fun collectAncestors(
          models: MutableList<RealmModel>,
          realm: Realm,
          arg: CabinetObjDefinition
  ): List<RealmModel> {
    // The model is found by primary key with a cased string match; when none is found, nothing is
    // added and this branch of the walk ends.
    val model = realm.where(arg.type.java)
                        .whereStringEqualToCased(CabinetModel::pk, arg.id.key).findFirst()
    model?.let(models::add)
    // The lookup gets a detached copy, while the list keeps the managed object, which stays usable
    // only while the Realm is open. No model is skipped as already seen, so one reached by two
    // paths is added twice.
    model?.let(realm::copyFromRealm)?.let(modelAncestorsResolver::findDefinitions)?.forEach {
      collectAncestors(models, realm, it)
    }

    return models
  }
}
