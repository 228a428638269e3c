package com.dornebex.albusair.models.system

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.DraftMetadataRealmProxyInterface

/**
 * Métadonnées d'un consultationDraft
 */
@RealmClass
open class DraftMetadata : CabinetModel, DraftMetadataRealmProxyInterface
{
    // pk has no setter of its own. It is overwritten whenever id or cabinetId is assigned, so a
    // value written here directly is lost on the next such assignment.
    @PrimaryKey override var pk                : String  = ""

    /**
     * Stocké en minuscules ; la pk est recalculée à partir de l'id et du cabinet
     */
    override var id                : String  = ""
        set(value) {
            // Locale.ROOT keeps lowercasing the same on every device locale, so a Turkish locale
            // cannot turn "I" into a dotless "ı".
            field = value.lowercase(Locale.ROOT)
            // A null from composeKey is stored as an empty pk, so pk stays non-null.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    /**
     * Stocké en minuscules ; la pk est recalculée à partir de l'id et du cabinet
     */
    override var cabinetId         : String  = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Both setters rebuild pk, so the final pk reflects both fields whatever order they
            // are assigned in.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp         : String  = ""

    override var isDeleted         : Boolean = false

    override var timeStamp         : Date?   = null

    override var lastLocalUpdate   : Date?   = null

    override var mobileRevision    : Int     = 0

    /**
     * Si le user a modifié la période d'AMC en partant d'un draft
     */
    var isAmcPeriodSet        : Boolean = true
    
    /**
     * Si le user a spécifié la date de rdv en partant d'un draft
     */
    var isRdvDateSet          : Boolean = true
    
    /**
     * Si le user a spécifié l'heure de rdv en partant d'un draft
     */
    var isRdvHourSet          : Boolean = true

    /**
     * Si le user a spécifié la période d'invalidité
     */
    var isInvalidityPeriodSet : Boolean = true

    /**
     * Si le user a spécifié la période d'ALD
     */
    var isAldPeriodSet        : Boolean = true

    /**
     * [timeStamp] serialisée
     */
    override var timeStampDatas    : String? = null

    /**
     * [dataDiff] serialisée
     */
    override var dataDiff          : String? = null

    /**
     * Number of times this draft was rejected.
     */
    override var rejectCount       : Int     = 0

    /**
     * Kind of the most recent rejection.
     */
    override var lastRejectKind    : Int?     = null

    /**
     * Human-readable cause of the most recent rejection.
     */
    override var lastRejectCause   : String?  = null

    /**
     * Date of the most recent rejection.
     */
    override var lastRejectDate    : Date?    = null

    /**
     * Whether the Ralleno tree must be cleared on the next merge of this draft.
     */
    var shouldClearRallenoTree : Boolean = false
    
}
