/*
 * Stores one NgapArticle record as a Realm object keyed by pk, which the id and cabinetId setters
 * rebuild through CabinetFusion.composeKey from the pair; the other fields are plain stored values
 * beside the sync, rejection and deletion bookkeeping required by CabinetModel.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.NgapArticleRealmProxyInterface

open class NgapArticle : CabinetModel, NgapArticleRealmProxyInterface {
  //-------------------
  //region Generic stored properties from CabinetModel
  //-------------------
  @PrimaryKey public override var pk: String = ""

  /**
   * The field keeps the lowercased value, while composeKey receives the value as passed plus the
   * stored cabinetId; a null result leaves pk empty rather than null.
   */
  public override var id: String = ""
    set(value: String) {
      field = value.lowercase()
      this.pk = CabinetFusion.composeKey(value, this.cabinetId) ?: ""
    }

  /**
   * Whichever of id and cabinetId is set last decides pk, since each setter reads the other's
   * currently stored value.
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
  public var specialityCode: Int = SpecialityCode.NONE.rawValue
  public var ngapChapter: String = ""
  /**
   * Nullable and null by default, while the String form below defaults to an empty string, so the
   * two can disagree until both are assigned.
   */
  public var ngapArticleNumber: Int? = null
  public var ngapArticleNumberStr: String? = ""
  public var ngapArticleChapterId: String? = ""
  public var designation: String = ""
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
