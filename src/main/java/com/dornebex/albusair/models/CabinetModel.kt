/*
 * Defines the contract for Realm models scoped to a cabinet, each with an id, a cabinetId and a
 * pk. The id and cabinetId pair forms a CabinetObjIdentifier, and adding the runtime class gives a
 * CabinetObjDefinition.
 */
package com.dornebex.albusair.models

import com.dornebex.albusair.models.CabinetObjDefinition.Companion.withType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.formatTime
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.withField
import io.realm.RealmModel
import java.util.Calendar
import java.util.Date

interface CabinetModel : RealmModel, SyncableModel {
    companion object {
        const val EMPTY_ID = "00000000-0000-0000-0000-000000000000"

        // 1 January 1900, at the start of the day
        val EMPTY_DATE: Date = with(Date()) {
            withField(Calendar.YEAR, 1900)
        }.withField(Calendar.DAY_OF_MONTH, 1)
            .withField(Calendar.MONTH, 0).startOfDay()
    }

    var id: String

    var cabinetId: String

    var pk: String

    /**
     * Lists property names through reflection; by default this is only "id", taken from
     * CabinetModel::id.
     */
    val describerFields: List<String>
        get() {
            return listOf(CabinetModel::id).map { prop -> prop.name }
        }

    fun cabinetObjDefinition(): CabinetObjDefinition {
        return cabinetObjId().withType(this::class)
    }

    fun cabinetObjId(): CabinetObjIdentifier {
        return CabinetObjIdentifier(id, cabinetId)
    }

    /**
     * A Date becomes a formatted date with its time in parentheses, and a String is wrapped in
     * double quotes, so abc becomes "abc". Any other value uses toString. A null value matches the
     * first branch, which gives null.
     */
    fun makeReadableValue(
        @Suppress("UNUSED_PARAMETER") fieldName: String, value: Any?
    ): String? = when (value) {
        null, is Date -> {
            val innerDate: Date? = if (value is Date) value else null

            if (innerDate != null) "${innerDate.formatDate()} (${innerDate.formatTime()})" else null
        }

        null, is String -> "\"${value ?: ""}\""
        null -> null
        else -> value.toString()
    }
}
