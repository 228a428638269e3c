/*
 * A Realm-stored record pairing a regime code with an at-risk-covered flag, scoped to a cabinet
 * and carrying the sync and reject bookkeeping fields of its interfaces. Both key setters rebuild
 * pk, so whichever of id and cabinetId is set last yields the key for the final pair.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.Locale
import io.realm.AmoRegimeCoveringAtRiskRealmProxyInterface

@RealmClass
open class AmoRegimeCoveringAtRisk : CabinetModel, SyncableModel, AmoRegimeCoveringAtRiskRealmProxyInterface {
    // Derived from id and cabinetId whenever either one is set
    @PrimaryKey
    override var pk: String = ""
    override var id: String = ""
        set(value) {
            // Locale.ROOT keeps lowercasing independent of device locale, such as Turkish dotted
            // I.
            field = value.lowercase(Locale.ROOT)
            // composeKey gets the value as passed, not the lowercased field; a null result leaves
            // pk empty.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Combines the stored, already lowercased id with the incoming cabinetId.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var lastRejectCause: String? = null
    override var rejectCount: Int = 0
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var isDeleted: Boolean = false
    var isCdcSv: Boolean = false
    override var mobileRevision: Int = 0
    override var lastLocalUpdate: Date? = null
    override var dataDiff: String? = null
    override var timeStampDatas: String? = null
    override var userStamp: String = ""
    override var timeStamp: Date? = null
    var regimeCode: String = ""
    var atRiskCovered: Boolean = false
}
