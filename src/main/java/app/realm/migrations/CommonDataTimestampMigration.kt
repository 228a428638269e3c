/*
 * At schema version 31, splits the shared common-data timestamps by speciality code. migrate first
 * reads the global preference and three SystemProperty values, then gathers the distinct
 * specialityCode values from Ngap. It writes a suffixed copy of each value for every code. Only
 * after that does it remove the global preference and handle the three unsuffixed properties, so
 * the reads have to stay ahead of those final steps.
 */
package app.realm.migrations

import android.content.SharedPreferences
import app.realm.migration.RealmMigrations
import com.dornebex.albusair.utils.deleteAllAndCount
import io.realm.DynamicRealm
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommonDataTimestampMigration : RealmMigrations.Migration, KoinComponent {

    private val preferences by inject<SharedPreferences>()

    private companion object

    private fun findSystemPropertyValue(realm: DynamicRealm, key: String): String? {
        return realm.where("SystemProperty")
            .equalTo("key", key)
            .findFirst()
            ?.getString("value")
    }

    /**
     * Used only in the closing steps of migrate, which ignore the returned Int.
     */
    private fun countSystemProperty(realm: DynamicRealm, key: String): Int {
        return realm.where("SystemProperty")
            .equalTo("key", key)
            .deleteAllAndCount()
    }

    /**
     * Returns the distinct specialityCode values as Ints. If no Ngap rows match, the list is
     * empty, so the loop copies nothing while the steps after it still run.
     */
    private fun collectSpecialityCodes(realm: DynamicRealm): List<Int> {
        return realm.where("Ngap")
            .J("cabinetId")
            .distinct("specialityCode")
            .findAll()
            .map { it.getInt("specialityCode") }
            .toList()
    }

    /**
     * key is passed as the primary key value, so createObject throws if a SystemProperty with that
     * key already exists.
     */
    private fun putSystemProperty(realm: DynamicRealm, key: String, value: String) {
        realm.createObject("SystemProperty", key).set("value", value)
    }

    override fun migrate(realm: DynamicRealm) {
        val commonDataTimestamp = preferences.getString("system-user-common-data-timestamp", "")
        val commonDataTimestampValue = findSystemPropertyValue(realm, "CommonDataTimestamp")
        val commonSyncTimeStampDatas = findSystemPropertyValue(realm, "CommonSyncTimeStampDatas")
        val commonSyncTimeStampDatasPreviousApiContract =
            findSystemPropertyValue(realm, "CommonSyncTimeStampDatasPreviousApiContract")
        val specialityCodes = collectSpecialityCodes(realm)
        for (specialityCode in specialityCodes) {
            // For code 24, the preference is copied to system-user-common-data-timestamp-24, and
            // each property that was found goes to a key such as CommonDataTimestamp-24. Null
            // properties are skipped.
            preferences.edit().putString("system-user-common-data-timestamp-$specialityCode", commonDataTimestamp).apply()
            commonDataTimestampValue?.let { putSystemProperty(realm, "CommonDataTimestamp-" + specialityCode, it) }
            commonSyncTimeStampDatas?.let { putSystemProperty(realm, "CommonSyncTimeStampDatas-" + specialityCode, it) }
            commonSyncTimeStampDatasPreviousApiContract?.let {
                putSystemProperty(
                    realm,
                    "CommonSyncTimeStampDatasPreviousApiContract-" + specialityCode,
                    it
                )
            }
        }
        preferences.edit().remove("system-user-common-data-timestamp").apply()
        countSystemProperty(realm, "CommonDataTimestamp")
        countSystemProperty(realm, "CommonSyncTimeStampDatas")
        countSystemProperty(realm, "CommonSyncTimeStampDatasPreviousApiContract")
    }

    override val version: Long get() {
        return 31L
    }
}
