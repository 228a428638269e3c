/*
 * Stores one public holiday for one cabinet as a Realm object, with a type code, a name, an
 * optional date and optional perpetual and activated flags. The id and cabinetId setters rebuild
 * the primary key through CabinetFusion.composeKey. The remaining fields hold the CabinetModel and
 * SyncModel sync, rejection and time stamp state.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.prescriptions.PublicHolidayType
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date
import io.realm.PublicHolidayRealmProxyInterface

/**
 * Des jours fériés est créé spécifiquement pour chaque cabinet (en se basant sur des dates)
 */
open class PublicHoliday: CabinetModel, SyncModel, PublicHolidayRealmProxyInterface {

    @PrimaryKey
    final override var pk: String

    /**
     * identifiant propre/pré-généré, stocké en minuscules; recalcule aussi la clé primaire
     */
    @Index
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    /**
     * Stored in lower case; also recomputes the primary key.
     */
    @Index
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Combines with the current id, so the key is complete only once both id and cabinetId
            // have been set; if composeKey returns null, the key is left empty.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    final override var userStamp: String

    var type: Int

    /**
     *Nom du jour férié
     */
    @Required
    var name: String

    /**
     *Date du jour férié
     */
    var date: Date?

    var perpetual: Boolean?

    var activated: Boolean?

    final override var dataDiff: String?

    final override var lastLocalUpdate: Date?

    final override var mobileRevision: Int

    final override var isDeleted: Boolean

    final override var rejectCount: Int

    final override var lastRejectDate: Date?

    final override var lastRejectKind: Int?

    final override var lastRejectCause: String?

    //<editor-fold desc="Time stamp">
    final override var timeStamp: Date?

    final override var timeStampDatas: String?
    //</editor-fold>

    constructor() : super() {
        this.pk = ""
        this.userStamp = ""
        // The type is stored as an integer raw value and starts at NONE; date, perpetual and
        // activated start as null.
        this.type = PublicHolidayType.NONE.rawValue
        this.name = ""
        this.date = null
        this.perpetual = null
        this.activated = null
        this.dataDiff = null
        this.lastLocalUpdate = null
        this.mobileRevision = 0
        // A new holiday starts undeleted, with no rejections and a revision of zero.
        this.isDeleted = false
        this.rejectCount = 0
        this.lastRejectKind = null
        this.lastRejectDate = null
        this.lastRejectCause = null
        this.timeStamp = null
        this.timeStampDatas = null
    }
}
