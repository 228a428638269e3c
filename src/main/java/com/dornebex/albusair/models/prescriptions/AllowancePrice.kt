/*
 * Realm-persisted price entry for an allowance code and speciality, with a separate priceDomTom
 * amount and an application date, scoped to one cabinet. As in the other prescription models, the
 * id and cabinetId setters lowercase their value and recompute pk from the pair. For example, id
 * "AB" followed by cabinetId "C1" ends with pk = composeKey("ab", "c1"). The sync and reject
 * fields satisfy CabinetModel.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AllowancePriceRealmProxyInterface

@RealmClass
open class AllowancePrice: CabinetModel, AllowancePriceRealmProxyInterface {
  var allowanceCode: String = ""
  /**
   * This defaults to the construction time, not to an unset value, so a record saved without an
   * explicit date carries the moment it was created.
   */
  var applicationDate: Date = Date()
  override var cabinetId: String = ""
    set(value) {
      field = value.lowercase()
      // pk is derived from id and cabinetId
      this.pk = CabinetFusion.composeKey(this.id, value) ?: ""
    }
  var cdcSvId: String = ""
  override var dataDiff: String? = null
  override var id: String = ""
    set(value) {
      field = value.lowercase()
      // This uses the current cabinetId, which is still empty if id is assigned first; the later
      // cabinetId setter then rebuilds pk.
      this.pk = CabinetFusion.composeKey(value, this.cabinetId) ?: ""
    }
  var isCdcSv: Boolean = false
  override var isDeleted: Boolean = false
  override var lastLocalUpdate: Date? = null
  override var lastRejectCause: String? = null
  override var lastRejectDate: Date? = null
  override var lastRejectKind: Int? = null
  override var mobileRevision: Int = 0
  @PrimaryKey override var pk: String = ""
  var price: Double = 0.0
  var priceDomTom: Double = 0.0
  override var rejectCount: Int = 0
  /**
   * This holds the raw Int of a SpecialityCode rather than the enum itself, starting at NONE's raw
   * value.
   */
  var specialityCode: Int = SpecialityCode.NONE.rawValue
  override var timeStamp: Date? = null
  override var timeStampDatas: String? = null
  override var userStamp: String = ""

  /**
   * Like cabinetObjId and makeReadableValue below, this only returns the CabinetModel default.
   */
  override fun cabinetObjDefinition(): CabinetObjDefinition {
    return super.cabinetObjDefinition()
  }
  override fun cabinetObjId(): CabinetObjIdentifier {
    return super.cabinetObjId()
  }
  override fun makeReadableValue(key: String, value: Any?): String? {
    return super.makeReadableValue(key, value)
  }
}
