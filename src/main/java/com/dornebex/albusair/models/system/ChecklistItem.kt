/*
 * Persists one checklist entry keyed by object, cabinet and type. Each of the three setters stores
 * its value, lowercasing the ids, and then rebuilds pk through computePk.
 */
package com.dornebex.albusair.models.system

import com.dornebex.albusair.models.enums.ChecklistItemType
import com.dornebex.albusair.utils.CabinetFusion

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

open class ChecklistItem : RealmModel {

    // region Properties

    var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            computePk()
        }

    var objectId: String = ""
        set(value) {
            field = value.lowercase()
            computePk()
        }

    @PrimaryKey var pk: String = ""

    var type: Int = ChecklistItemType.UNKNOWN.rawValue
        set(value) {
            field = value
            computePk()
        }

    // endregion

    // The pk combines object and cabinet ids with the item type
    private fun computePk() {
        val prefix = CabinetFusion.composeKey(objectId, cabinetId)
        // For example, type 2 gives the composed key followed by "-2", and a null composed key
        // still gives "-2".
        pk = (prefix ?: "") + "-" + type.toString()
    }

}
