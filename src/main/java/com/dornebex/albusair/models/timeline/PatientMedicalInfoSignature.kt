/*
 * Stores a signature attached to a PatientMedicalInfo record as a Realm object, with the same
 * lowercase id and cabinetId pair that rebuilds the composite pk on every assignment, and the same
 * revision and reject-tracking fields. It keeps references to the medical info and its creator, a
 * creation date, a local file path and a URL, and adds creationDate to the inherited describer
 * fields.
 */
package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.PatientMedicalInfoSignatureRealmProxyInterface

@ModelAttachments.LinkedTo(type = PatientMedicalInfo::class)
open class PatientMedicalInfoSignature: SyncModel, CabinetModel, PatientMedicalInfoSignatureRealmProxyInterface {

    // ------------ REVISION -------------
    // Changing the cabinet also rebuilds the primary key
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    @PrimaryKey override var pk: String = ""

    // Changing the id also rebuilds the primary key
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // pk is built from the stored cabinetId, so it reflects both parts only once both
            // setters have run.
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

    var patientMedicalInfoId: String = ""
    var creatorUserId: String = ""
    var creationDate: Date? = null
    var localFile: String = ""
    var url: String = ""

    override val describerFields: List<String> get() {
        // Builds a fresh list on each read, with the inherited describer fields first and
        // creationDate appended at the end.
        val list = mutableListOf<String>()
        list.addAll(super.describerFields)
        list.add("creationDate")
        return list
    }
}
