/*
 * Holds one cabinet-scoped formula record persisted through Realm, whose primary key is derived
 * from id and cabinetId and which carries the sync bookkeeping fields required by SyncableModel.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AmcSupportFormulaRealmProxyInterface

/**
 * Declares through ModelAttachments that AmcSupport links to this model by the "id" key.
 */
@ModelAttachments.LinkedBy(
 key = "id",
 type = AmcSupport::class
)
open class AmcSupportFormula : CabinetModel, SyncableModel, AmcSupportFormulaRealmProxyInterface
{
 @PrimaryKey override var pk: String = ""
 // The primary key is rebuilt whenever id or cabinetId changes
 override var id: String = ""
  set(value)
  {
   // The lowercased value is stored, yet composeKey receives the value as passed, paired with the
   // stored cabinetId; a null key leaves pk empty.
   field = value.lowercase()
   this.pk = CabinetFusion.composeKey(value, this.cabinetId)?:""
  }
 override var cabinetId: String = ""
  set(value)
  {
   field = value.lowercase()
   // Setting id "A" then cabinetId "C1" calls composeKey("A", "") and then composeKey("a", "C1"),
   // so pk reflects both parts only after both setters run.
   this.pk = CabinetFusion.composeKey(this.id, value)?:""
  }
 override var userStamp: String = ""
 var formulaCode: String = ""
 var formulaLabel: String = ""
 var formulaExpression: String = ""
 var formulaParamValues: String = ""
 var formulaParamCount: Int = 0
 var stsFormula: Boolean = false
 override var timeStamp: Date? = null
 override var timeStampDatas: String? = null
 override var dataDiff: String? = null
 override var isDeleted: Boolean = false
 override var lastLocalUpdate: Date? = null
 override var lastRejectCause: String? = null
 override var lastRejectDate: Date? = null
 override var lastRejectKind: Int? = null
 override var mobileRevision: Int = 0
 override var rejectCount: Int = 0
}
