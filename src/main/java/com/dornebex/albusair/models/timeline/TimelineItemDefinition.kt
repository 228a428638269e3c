package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon
import com.dornebex.albusair.models.timeline.enums.EvbeLorSpecificity
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey

open class TimelineItemDefinition: CabinetModel, SyncModel, NormalizableModel {
    @PrimaryKey override var pk:String = ""
    // Setting the id or the cabinet id also rebuilds the primary key from both.
    override var id:String = ""
        set(value) {
            // Locale.ROOT keeps lowercasing independent of the device language, so one id always
            // maps to the same stored value.
            field = value.lowercase(Locale.ROOT)
            // Each setter reads the other field's current value, so pk reflects whichever was
            // assigned second. A null composeKey result clears pk rather than keeping the old key.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId:String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var userStamp:String = ""
    override var dataDiff:String? = null
    override var isDeleted:Boolean = false
    override var lastLocalUpdate:Date? = null
    override var lastRejectCause:String? = null
    override var lastRejectDate:Date? = null
    override var lastRejectKind:Int? = null
    override var mobileRevision:Int = 0
    override var rejectCount:Int = 0
    override var timeStamp:Date? = null
    override var timeStampDatas:String? = null

    var name:String = ""
        set(value) {
            field = value
            // Every assignment to name rebuilds normalizedName, so the two stay in step.
            normalize()
        }

    /// Type numeric identifier.
    /**
    @see TimelineItemDefinitionType */
    var type:Int = TimelineItemDefinitionType.CARE.rawValue

    /// Specificity (worth during statistics computation) numeric identifier.
    /**
    @see EvbeLorSpecificity */
    var specificity:Int = EvbeLorSpecificity.OTHER.rawValue
    /// Field units.
    var unit1:String? = null
    var unit2:String? = null
    /// Field unit labels.
    var unitLabel1:String? = null
    var unitLabel2:String? = null
    /// Connected icon numeric identifier.
    /**
    @see EvbeLorIcon */
    var icon:Int = EvbeLorIcon.NONE.rawValue
    /// Short name.
    var shortName:String? = null
    /// Normalized name.
    var normalizedName:String = ""
    // MARK: Normalizable
    override fun normalize() {
        // A value written straight to normalizedName is replaced on the next name change.
        normalizedName = name.normalizeForSearch()
    }
}
