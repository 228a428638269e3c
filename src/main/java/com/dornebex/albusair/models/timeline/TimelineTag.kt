/*
 * Tag record stored through Realm under the cabinet and sync model contracts, holding a name, a
 * colour string and an integer type taken from TimelineTagType. Its primary key is not set
 * directly but rebuilt from the tag id and cabinet id each time either one is assigned.
 */
package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.timeline.enums.TimelineTagType
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.TimelineTagRealmProxyInterface

@RealmClass
open class TimelineTag : CabinetModel, SyncModel, TimelineTagRealmProxyInterface {
  @PrimaryKey
  override var pk: String = ""
  /**
   * Both setters store a lowercased value and rebuild pk from the id and cabinet pair with
   * CabinetFusion.composeKey, so pk reflects whichever of the two was set last; a null key is
   * stored as an empty string.
   */
  override var id: String = ""
    set(value) {
      field = value.lowercase()
      pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
    }
  override var cabinetId: String = ""
    set(value) {
      field = value.lowercase()
      pk = CabinetFusion.composeKey(id, value) ?: ""
    }
  override var userStamp: String = ""
  override var timeStamp: Date? = null
  override var timeStampDatas: String? = null
  override var mobileRevision: Int = 0
  override var lastLocalUpdate: Date? = null
  override var dataDiff: String? = null
  override var isDeleted: Boolean = false
  override var rejectCount: Int = 0
  override var lastRejectDate: Date? = null
  override var lastRejectKind: Int? = null
  override var lastRejectCause: String? = null

  var name: String = ""
  /**
   * New tags default to GENERIC; read it back with TimelineTagType.fromIndex.
   */
  var type: Int = TimelineTagType.GENERIC.rawValue
  var color: String = ""
}
