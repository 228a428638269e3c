/*
 * Stores a Realm record with an application date, an amount and an editable flag, plus the sync
 * and reject bookkeeping fields that CabinetModel and SyncableModel declare. Assigning id or
 * cabinetId lowercases that field and rebuilds pk from both through CabinetFusion.composeKey.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date
import io.realm.PmssRealmProxyInterface

@RealmClass
open class Pmss : CabinetModel, SyncableModel, PmssRealmProxyInterface {
	@PrimaryKey
	override var pk: String = ""

	@Index
	override var id: String = ""
		set(value) {
			field = value.lowercase()
			// composeKey gets the incoming value, not the lowercased field, and a null result
			// leaves pk empty; until cabinetId is set, pk is composed with an empty cabinetId.
			pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
		}

	@Index
	override var cabinetId: String = ""
		set(value) {
			field = value.lowercase()
			// This reads the current id, so pk holds both parts only after both setters have run.
			pk = CabinetFusion.composeKey(id, value) ?: ""
		}

	override var mobileRevision: Int = 0

	@Index
	override var lastLocalUpdate: Date? = null

	override var timeStamp: Date? = null

	override var timeStampDatas: String? = null

	override var userStamp: String = ""

	override var rejectCount: Int = 0

	override var lastRejectDate: Date? = null

	override var lastRejectCause: String? = null

	override var lastRejectKind: Int? = null

	override var isDeleted: Boolean = false

	override var dataDiff: String? = null

	//--- MARK: - Properties
	@Required
	var applicationDate: Date = Date(0)

	var amount: Double = 0.0

	var editable: Boolean = false
}
