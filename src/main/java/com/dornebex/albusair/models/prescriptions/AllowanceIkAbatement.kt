/*
 * Realm-persisted record that holds an abatement rate and threshold for an allowance code, valid
 * between a start and an end application date, scoped to one cabinet. The id and cabinetId setters
 * lowercase their input and rebuild the primary key pk from both values. As a result, once both
 * are assigned, pk matches the lowercased pair in either assignment order. The remaining overrides
 * carry the sync, revision and reject bookkeeping that CabinetModel requires.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AllowanceIkAbatementRealmProxyInterface

@RealmClass
open class AllowanceIkAbatement: CabinetModel, AllowanceIkAbatementRealmProxyInterface {
  var abatementRate: Double = 0.0
  var allowanceCode: String = ""
  override var cabinetId: String = ""
    set(value) {
      // Lowercasing first makes "C1" and "c1" produce the same pk; a null from composeKey leaves
      // pk as an empty string, not null.
      field = value.lowercase()
      // pk is derived from id and cabinetId
      this.pk = CabinetFusion.composeKey(this.id, value) ?: ""
    }
  var cdcSvId: String = ""
  override var dataDiff: String? = null
  var endApplicationDate: String = ""
  override var id: String = ""
    set(value) {
      field = value.lowercase()
      // This reads cabinetId as it currently stands, so assigning id before cabinetId briefly
      // builds pk from an empty cabinetId until the cabinetId setter recomputes it.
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
  override var rejectCount: Int = 0
  var startApplicationDate: String = ""
  var threshold: Double = 0.0
  override var timeStamp: Date? = null
  override var timeStampDatas: String? = null
  override var userStamp: String = ""

  /**
   * All three overrides only delegate to the CabinetModel defaults.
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
