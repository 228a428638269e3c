/*
 * Holds one patient's medical details as a Realm object, keyed by a composite primary key built
 * from id and cabinetId, alongside the revision and reject-tracking fields required by SyncModel
 * and CabinetModel. The id and cabinetId setters both lowercase the stored value and recompute pk
 * from the pair, so pk follows whichever of the two was assigned last, combined with the other's
 * current value.
 */
package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.PatientMedicalInfoRealmProxyInterface

@ModelAttachments.LinkedTo(type = Patient::class)
open class PatientMedicalInfo: SyncModel, CabinetModel, PatientMedicalInfoRealmProxyInterface {

    // ------------ REVISION -------------
    // Changing the cabinet also rebuilds the primary key
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Property initializers bypass this setter, so pk stays empty until id or cabinetId is
            // assigned; a null result from composeKey also leaves pk empty.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    @PrimaryKey override var pk: String = ""

    // Changing the id also rebuilds the primary key
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var mobileRevision: Int = 0
    override var timeStamp: Date? = null
    override var userStamp: String = ""
    override var timeStampDatas: String? = null
    override var isDeleted: Boolean = false

    // ------------ PROPER ---------------
    override var rejectCount: Int = 0
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastLocalUpdate: Date? = null
    override var dataDiff: String? = null

    var patientId: String = ""
    var height: Int? = null
    var vaccination: String? = null
    var lifeproject: String? = null
    var antecedent: String? = null
    var history: String? = null
    var advanceDirectives: String? = null
}
