/*
 * Sync response holding timestamps, the cabinet id, deleted and merged object references and an
 * optional error, with every property defaulted.
 */
package com.dornebex.albusair.sync.io.network.models

import androidx.annotation.Keep
import app.sync.model.DeletedObject
import app.sync.model.ObjectReference
import java.util.Date

@Keep
open class SyncResponse(
  open val syncTimeStampDatas: String? = null,
  open val syncTimeStampDatasPreviousApiContract: String? = null,
  open val syncDate: String = "",
  open val lastRdvDateTime: Date? = null,
  open val cabinetId: String = "",
  open val moreDataToFetch: Int? = 0,
  open val deletedObjects: List<ObjectReference>? = null,
  open val mergedObjects: List<DeletedObject>? = null,
  open val error: ApiError? = null,
)
