/*
 * Keeps markers in a KeyValueStore under keys that start with PREFIX: one for each common
 * SyncScope, one for each user, and one for each cabinet and SyncEntity pair. Every set and clear
 * method stores APP_VERSION under its key. Every getter reads that key back, returns null when
 * nothing is stored, and otherwise returns whatever validate makes of the stored string.
 */
package app.prefs

import app.data2.KeyValueStore
import app.sync.store.SyncGroupStore
import app.sync5.SyncReporter.SyncEntity
import app.sync5.SyncReporter.SyncScope
import com.dornebex.albusair.utils.CollectionUtils

class ApiContractStore(private val systemPropertyRepository: KeyValueStore) : SyncGroupStore {

    /**
     * Hands the string to CollectionUtils.nullIf with an exact equality test against APP_VERSION,
     * so versions are compared as plain strings and never parsed.
     */
    private fun validate(value: String): String? {
        return CollectionUtils.nullIf(value) { v -> v == APP_VERSION }
    }

    private fun userKey(userId: String): String {
        return PREFIX + "user-" + userId
    }

    /**
     * The entity's enum name is lower-cased, so cabinet id c1 with an entity named ABC gives
     * PreviousApiContract-abc-c1.
     */
    private fun cabinetKey(cabinetId: String, group: SyncEntity): String {
        return PREFIX + group.name.lowercase() + "-" + cabinetId
    }

    private fun commonKey(group: SyncScope): String {
        return when (group) {
            SyncScope.COMMON_CORE -> PREFIX + KEY_COMMON
            SyncScope.COMMON_MELVEVAN -> PREFIX + KEY_MELVEVAN
        }
    }

    private fun writeVersion(key: String) {
        systemPropertyRepository.put(key, APP_VERSION)
    }

    override fun getGroupId(group: SyncScope): String? {
        val s = systemPropertyRepository.get(commonKey(group))
        return if (s == null) null else validate(s)
    }

    override fun getUserGroupId(userId: String): String? {
        val s = systemPropertyRepository.get(userKey(userId))
        return if (s == null) null else validate(s)
    }

    override fun setCabinetGroup(cabinetId: String, group: SyncEntity) {
        writeVersion(cabinetKey(cabinetId, group))
    }

    override fun clearGroup(group: SyncScope) {
        writeVersion(commonKey(group))
    }

    override fun clearUserGroup(userId: String) {
        writeVersion(userKey(userId))
    }

    override fun getCabinetGroupKey(cabinetId: String, group: SyncEntity): String? {
        val s = systemPropertyRepository.get(cabinetKey(cabinetId, group))
        return if (s == null) null else validate(s)
    }

    companion object {
        private const val PREFIX = "PreviousApiContract-"
        private const val KEY_COMMON = "common"
        private const val KEY_MELVEVAN = "common-melvevan"
        private const val APP_VERSION = "3.0.2"
    }
}
