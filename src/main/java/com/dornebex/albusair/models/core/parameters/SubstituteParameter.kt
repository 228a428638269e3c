/*
 * Persists one cabinet's substitute access settings as a Realm record whose primary key pk is
 * built from id and cabinetId by CabinetFusion.composeKey. Each of those two setters rebuilds pk,
 * so pk is correct only after both are assigned. The remaining CabinetModel fields hold deletion,
 * revision and rejection data.
 */
package com.dornebex.albusair.models.core.parameters

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.SubstituteParameterRealmProxyInterface

open class SubstituteParameter() : CabinetModel, SubstituteParameterRealmProxyInterface {
    // Composite key, rebuilt whenever id or cabinetId changes
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            // The stored id is lowercased, but composeKey receives the incoming value; if
            // composeKey returns null, pk becomes empty.
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Assigning id first builds pk with an empty cabinetId; this assignment then replaces
            // it.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp: String = ""

    /**
     * All four access flags default to true until assigned.
     */
    var affectAllowFullAccess: Boolean = true
    var affectAllowRestrictedAccess: Boolean = true
    var prescriptionAllowFullAccess: Boolean = true
    var invoiceAllowFullAccess: Boolean = true

    override var dataDiff: String? = null
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
}
