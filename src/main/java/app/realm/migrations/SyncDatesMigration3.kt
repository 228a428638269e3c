/*
 * Schema step 39 adds a nullable importDate to SyncDates. It then fills that date for each
 * existing row from the row's four sync time stamp strings and four sync dates.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.nullIf
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import java.util.Date

internal class SyncDatesMigration3 : Migration {
    override val version: Long get() = 39

    override fun migrate(realm: DynamicRealm) {
        val syncDates = realm.schema.get("SyncDates")
        syncDates?.apply {
            addField("importDate", Date::class.java)
            // transform runs computeImportDate on every existing SyncDates object, once the new
            // field exists.
            transform { computeImportDate(it) }
        }
    }

    private companion object {
        private fun computeImportDate(
            entity: DynamicRealmObject,
        ) {
            // hasAllData is true only when all four time stamp strings are non-null and not blank.
            val hasAllData = listOf(
                entity.getString("coreSyncTimeStampDatas")?.nullIfBlank(),
                entity.getString("prescriptionsSyncTimeStampDatas")?.nullIfBlank(),
                entity.getString("vitalesSyncTimeStampDatas")?.nullIfBlank(),
                entity.getString("rdvSyncTimeStampDatas")?.nullIfBlank(),
            ).all { it != null }

            // the import date is only set when every sync time stamp is present or a sync date is found
            val firstIncompleteDate = listOf(
                entity.getDate("coreSyncDate"),
                entity.getDate("prescriptionsSyncDate"),
                entity.getDate("vitalesSyncDate"),
                entity.getDate("rdvSyncDate"),
            ).nullIf(
                predicate = { it.any { sync -> sync == null } },
            )?.firstOrNull()

            // Rows meeting neither condition keep importDate null. Example: all four strings are
            // filled but nullIf yields null, so importDate becomes the current time. When nullIf
            // passes the list through, coreSyncDate, the first element, is used.
            if (hasAllData || firstIncompleteDate != null) {
                entity.setDate("importDate", firstIncompleteDate ?: Date())
            }
        }
    }
}
