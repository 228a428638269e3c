/*
 * Stores, as a Realm object, one option value with an optional order and a definitionId string,
 * and is annotated as linked to TimelineItemDefinition. Keying and sync fields work as in
 * TimelineItemVisibility: id and cabinetId are lowercased with the root locale, and each setter
 * rebuilds pk from both.
 */
package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.TimelineOptionsItemRealmProxyInterface

@ModelAttachments.LinkedTo(type = TimelineItemDefinition::class)
open class TimelineOptionsItem : CabinetModel, SyncModel, TimelineOptionsItemRealmProxyInterface {

    @PrimaryKey override var pk: String = ""

    // Changing cabinetId or id rebuilds the composite key in pk.
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp: String = ""

    override var timeStamp: Date? = null

    override var lastLocalUpdate: Date? = null

    override var timeStampDatas: String? = null

    override var mobileRevision: Int = 0

    override var isDeleted: Boolean = false

    override var rejectCount: Int = 0

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var dataDiff: String? = null

    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // id is the first argument to composeKey and cabinetId the second, the same order the
            // cabinetId setter uses, so both setters build the key the same way.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var lastRejectDate: Date? = null

    var definitionId: String = ""

    var value: String = ""

    /**
     * This is nullable, so an option can have no order at all, which is different from an order of
     * 0.
     */
    var order: Int? = null

}
