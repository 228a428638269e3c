/*
 * Stores one Realm record of per-cabinet agenda settings: day and period start times, end of day,
 * slot length, whether archived rdv are shown, a speciality code and two integer modes. As in the
 * other cabinet models, assigning id or cabinetId lowercases it and recomputes pk through
 * CabinetFusion.composeKey.
 */
package com.dornebex.albusair.models.core.parameters

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.AgendaTimeSlot
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date
import io.realm.AgendaAndPlanningParameterRealmProxyInterface

@RealmClass
open class AgendaAndPlanningParameter : CabinetModel, AgendaAndPlanningParameterRealmProxyInterface {
	@PrimaryKey
	override var pk: String = ""

	@Index
	override var id: String = ""
		set(value) {
			field = value.lowercase()
			// composeKey receives the caller's casing rather than the lowercased field, and a null
			// result sets pk to an empty string.
			pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
		}

	@Index
	override var cabinetId: String = ""
		set(value) {
			field = value.lowercase()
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
	var morningStart: String = ""

	@Required
	var workDayStart: String = ""

	@Required
	var afternoonStart: String = ""

	@Required
	var eveningStart: String = ""

	@Required
	var workDayEnd: String = ""

	// raw value of AgendaTimeSlot
	var agendaTimeSlot: Int = AgendaTimeSlot.TWENTY_MINUTES.rawValue

	var showArchivedRdv: Boolean = false

	// raw value of SpecialityCode
	var specialityCode: Int = SpecialityCode.NONE.rawValue

	var agendaPeriodList: Int = 0

	var agendaDayMode: Int = 0
}
