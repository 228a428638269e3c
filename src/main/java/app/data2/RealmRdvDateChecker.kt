package app.data2

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.greaterThanDateIfPresent
import com.dornebex.albusair.utils.notEqualToDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereAtLeast
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

/**
 * Answers prescription date questions from rdvs linked to the prescription through treatment,
 * treatment care and rdv care. An rdv counts as charged when at least one of its linked cares has
 * a state at or above CHARGED's raw value, so that check relies on raw values ordering the states.
 */
class RealmRdvDateChecker(
  private val realmExecutor: RealmExecutor
) : PrescriptionDateChecker {

  override fun isPrescriptionValidAt(date: Date, prescriptionId: CabinetObjIdentifier): Boolean {
    // Both counts run inside one execute call, since Realm queries are bound to the realm passed
    // in.
    return realmExecutor.execute { realm ->
      val everyInvoicedExecutedRdvsCount = notEqualToDateIfPresent(
        queryRdvs(realm, prescriptionId, false), Rdv::rdvDateTime, date
      ).count()

      // The first count covers all linked rdvs, charged or not, and this one only charged rdvs.
      // Both go through the same date filter, so equal counts mean no counted rdv is uncharged.
      val currentExecutedRdvsCount = notEqualToDateIfPresent(
        queryRdvs(realm, prescriptionId, true), Rdv::rdvDateTime, date
      ).count()

      // true iff at least one rdv matches and every matching rdv is charged
      everyInvoicedExecutedRdvsCount > 0 && everyInvoicedExecutedRdvsCount == currentExecutedRdvsCount
    }
  }

  override fun isPrescriptionRenewableAt(date: Date, prescriptionId: CabinetObjIdentifier): Boolean {
    return realmExecutor.execute { realm ->
      // true iff exists at least one executed rdv not executed at the given date
      val currentExecutedRdvsCount = notEqualToDateIfPresent(
        queryRdvs(realm, prescriptionId, true), Rdv::rdvDateTime, date
      ).count()
      currentExecutedRdvsCount > 0
    }
  }

  override fun isPrescriptionExpiredAt(date: Date, prescriptionId: CabinetObjIdentifier): Boolean {
    // False when the prescription has no charged rdv at all.
    return realmExecutor.execute { realm ->
      // check if current date < prescription request rdv date
      queryRdvs(realm, prescriptionId, true).greaterThanDateIfPresent(Rdv::rdvDateTime, date
      ).count() > 0
    }
  }

  /**
   * Returns a [RealmQuery] of [Rdv]s of the given [prescriptionId] sorted by rdv date.
   */
  private fun queryRdvs(
    realm: Realm, prescriptionId: CabinetObjIdentifier, invoicedOnly: Boolean
  ): RealmQuery<Rdv> {
    // only select rdvs where treatment care id are part of the prescription (via treatment)
    val rdvTreatmentCareQuery = queryTreatmentCares(realm, prescriptionId).let {
      // Select only executed items
      it.runIf(invoicedOnly) { whereAtLeast(RdvTreatmentCare::state, RdvTreatmentCareState.CHARGED.rawValue) }
    }

    // map each rdv care to the identifier of its rdv
    val treatmentCareObjIdentifiers = rdvTreatmentCareQuery.findAll().map { rdvTreatmentCare ->
      CabinetObjIdentifier.fromSameCabinet(rdvTreatmentCare) { rdvId }
    }

    // select rdv ids
    val rdvIdFilter = realm.queryOfType(Rdv::class).filterByObjIdentifiers(Rdv::id, treatmentCareObjIdentifiers)

    // The order does not change the counts taken in this class. Several cares of one rdv give
    // repeated identifiers, but the rdv query still yields that rdv once.
    return rdvIdFilter.sortByDateField(Rdv::rdvDateTime, Sort.ASCENDING)
  }

  private fun queryTreatmentCares(
    realm: Realm, prescriptionId: CabinetObjIdentifier
  ): RealmQuery<RdvTreatmentCare> {
    // Matching cabinetId as well as objectId keeps treatments of other cabinets out.
    val treatmentObjIdentifiers = realm.queryOfType(Treatment::class)
        .whereStringEqualToCased(Treatment::cabinetId, prescriptionId.cabinetId)
        .whereStringEqualToCased(Treatment::prescriptionId, prescriptionId.objectId)
        .findAll()
        .map { it.cabinetObjId() }

    // collect objs related to given treatment ids
    val treatmentCareObjIds = realm.queryOfType(TreatmentCare::class).filterByObjIdentifiers(TreatmentCare::treatmentId, treatmentObjIdentifiers
    ).findAll().map { it.cabinetObjId() }

    // select rdv care ids
    return realm.queryOfType(RdvTreatmentCare::class).filterByObjIdentifiers(RdvTreatmentCare::treatmentCareId, treatmentCareObjIds
    )
  }
}
