/*
 * Declares the sync bookkeeping fields shared by synced Realm models, plus a reflective helper
 * that copies a model's own data from one instance to another while leaving those fields
 * untouched.
 */
package com.dornebex.albusair.models

import io.realm.RealmModel
import java.util.Date
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties

interface SyncableModel: RealmModel {
    var timeStamp: Date?
    var timeStampDatas: String?
    var mobileRevision: Int
    var isDeleted: Boolean
    var userStamp: String
    var dataDiff: String?
    var lastRejectDate: Date?
    var lastRejectCause: String?
    var lastRejectKind: Int?
    var lastLocalUpdate: Date?
    var rejectCount: Int

    companion object {
        const val LOCAL_TIMESTAMPDATAS = "00000000000="
        const val EMPTY_UUID = "00000000-0000-0000-0000-000000000000"

        // Copies every mutable property of E except the sync fields (and the cabinet fields for cabinet models)
        inline fun <reified E: SyncableModel> E.copyIgnoringSystemFieldsTo(destination: E) {
            // Properties are matched by name, so any property whose name is declared on
            // SyncableModel, or on CabinetModel when the source is a cabinet model, is skipped.
            val syncableFields = SyncableModel::class.declaredMemberProperties.map { it.name }
            val cabinetFields = CabinetModel::class.declaredMemberProperties.map { it.name }
            // Only properties declared directly on E are considered, and read-only ones are
            // dropped by the cast below.
            val copyOnlyFields = E::class.declaredMemberProperties.filter{it.name !in syncableFields}
                .filter{!(this is CabinetModel && it.name in cabinetFields)}.mapNotNull { it as? KMutableProperty1<E, Any?> }

            // Each value is set on the destination as read from this instance.
            for (fromField in copyOnlyFields) fromField.set(destination, fromField.get(this))
        }
    }
}
