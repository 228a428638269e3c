/*
 * Stores one Ngap record as a Realm object whose primary key pk is rebuilt by
 * CabinetFusion.composeKey whenever id or cabinetId is set, so pk only reflects the final pair
 * once both setters have run.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.NgapRealmProxyInterface

open class Ngap : CabinetModel, NgapRealmProxyInterface {
  //-------------------
  //region Generic stored properties from CabinetModel
  //-------------------
  @PrimaryKey public override var pk: String = ""

  /**
   * Stores the id lowercased, but passes the incoming value unchanged to composeKey along with the
   * cabinetId already stored; a null key leaves pk as an empty string.
   */
  public override var id: String = ""
    set(value: String) {
      field = value.lowercase()
      this.pk = CabinetFusion.composeKey(value, this.cabinetId) ?: ""
    }

  /**
   * Mirrors the id setter, so if id was assigned first, pk is recomputed here with the final
   * cabinetId.
   */
  public override var cabinetId: String = ""
    set(value: String) {
      field = value.lowercase()
      this.pk = CabinetFusion.composeKey(this.id, value) ?: ""
    }

  public override var userStamp: String = ""

  public override var mobileRevision: Int = 0

  public override var lastLocalUpdate: Date? = null

  public override var timeStamp: Date? = null

  public override var timeStampDatas: String? = null

  public override var dataDiff: String? = null
  //endregion

  //-------------------
  //region Custom stored properties
  //-------------------
  public var createdByUser: Boolean = false

  public var specialityCode: Int = 0

  public var ngapName: String = ""

  /**
   * Held as a plain String rather than a Realm link, so nothing in this class checks that it
   * matches an existing article.
   */
  public var ngapArticleId: String = ""

  public var invoicingGroupName: String = ""

  public var ngapBaseOrder: String = ""
  //endregion

  //-------------------
  //region Rejection errors management
  //-------------------
  public override var lastRejectKind: Int? = null

  public override var lastRejectDate: Date? = null

  public override var lastRejectCause: String? = null

  public override var rejectCount: Int = 0
  //endregion

  //-------------------
  //region Object cycling
  //-------------------
  public override var isDeleted : Boolean = false
  //endregion
}
