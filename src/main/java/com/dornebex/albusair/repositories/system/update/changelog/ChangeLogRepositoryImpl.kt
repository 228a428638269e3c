/*
 * Reads a remote config map from version name to targeted section groups, and maps each group
 * through a per-user transform. The running version comes from versionProvider, with its name
 * trimmed at the first hyphen before lookups. The last-seen version lives in SharedPreferences
 * under keys tied to the session user. Pending changelogs are the versions ordered before the
 * running one, newest first.
 */
package com.dornebex.albusair.repositories.system.update.changelog

import android.content.SharedPreferences
import androidx.core.content.edit
import app.config3.AppConfig
import app.mapping.api.Transform
import app.session.SessionRepository
import app.text.VersionComparator
import com.dornebex.albusair.repositories.system.remoteconfig.TargetGroups
import com.dornebex.albusair.repositories.system.update.changelog.models.AppVersion
import com.dornebex.albusair.repositories.system.update.changelog.models.ChangeLogSection
import com.dornebex.albusair.utils.CollectionUtils
import com.google.gson.reflect.TypeToken

class ChangeLogRepositoryImpl(
    private val preferences: SharedPreferences,
    private val remoteConfig: AppConfig,
    private val sessionRepository: SessionRepository,

    private val changelogForUserMapper: Transform<TargetGroups<ChangeLogSection>, @JvmSuppressWildcards ChangeLogSection?>,
    private val versionProvider: () -> Pair<Int, String> = { 20472 to "5.5.2" }
) : ChangeLogRepository {

    private val versionComparator = VersionComparator()

    // Keeps only the text before the first hyphen, so "5.6.0-rc1" becomes "5.6.0"; a name without
    // a hyphen is returned whole.
    private fun getCurrentVersionName() =
        versionProvider().second.split("-", limit = 2)[0]

    // Keys are rebuilt from the session on every call, so each user reads and writes a separate
    // saved version, and having no session falls back to one shared anonymous key.
    private fun versionCodeKey() = "changelog-version-code-" + (sessionRepository.getSession()?.userId ?: "anonymous")
    private fun versionNameKey() = "changelog-version-name-" + (sessionRepository.getSession()?.userId ?: "anonymous")

    override fun saveVersion(version: AppVersion) {
        preferences.edit {
            putInt(versionCodeKey(), version.code)
            putString(versionNameKey(), version.name)
        }
    }

    override fun getSavedVersion(): AppVersion? {
        val code = preferences.getInt(versionCodeKey(), 0)
        val name = preferences.getString(versionNameKey(), "") ?: ""
        // A missing entry reads back as code 0 or an empty name, and either one sets the flag
        // passed to withFlag.
        return AppVersion(code, name).let { CollectionUtils.withFlag(it, code == 0 || name.isEmpty()) }
    }

    override fun getPendingChangeLogs(): List<Pair<String, List<ChangeLogSection>>> {
        // Sorts by version name in descending order, then keeps only names that VersionComparator
        // puts strictly before the running name, so the running version's own entry is excluded.
        return loadChangeLogs()
            .entries
            .map { Pair(it.key, it.value) }
            .sortedWith(ReversedComparator(versionComparator))
            .filter { versionComparator.compare(it.first, getCurrentVersionName()) < 0 }
    }

    override fun getCurrentVersion(): AppVersion {
        return AppVersion(versionProvider().first, versionProvider().second)
    }

    override fun getCurrentChangeLog(): List<ChangeLogSection> {
        // An exact-name lookup, so a version absent from config, or one whose sections all mapped
        // to null for this user, gives an empty list.
        return loadChangeLogs()[getCurrentVersionName()].orEmpty()
    }

    // Changelog sections per version name, keeping only versions that have sections for this user.
    private fun loadChangeLogs(): LinkedHashMap<String, List<ChangeLogSection>> {
        // A missing config value counts as empty, and null mapper results are discarded. Versions
        // left without sections are removed. mapValues and filterValues build LinkedHashMaps, so
        // the config order survives the cast.
        return remoteConfig.getObject<LinkedHashMap<String, List<TargetGroups<ChangeLogSection>>>>(
            "app_changelog",
            type = ChangeLogMapTypeToken().type,
        ).orEmpty().mapValues { entry ->
            entry.value.mapNotNull { changelogForUserMapper.apply(it) }
        }.filterValues { it.isNotEmpty() } as LinkedHashMap<String, List<ChangeLogSection>>
    }

    private companion object

    // Subclassing TypeToken keeps the nested generic arguments available at runtime, which Gson
    // needs to build the typed map.
    private class ChangeLogMapTypeToken : TypeToken<LinkedHashMap<String, List<TargetGroups<ChangeLogSection>>>>()

    // Swaps the arguments to the wrapped comparator so the pairs sort by name in descending order,
    // and the section lists play no part.
    private class ReversedComparator(private val comparator: Comparator<String>)
        : Comparator<Pair<String, List<ChangeLogSection>>> {
        override fun compare(
            o1: Pair<String, List<ChangeLogSection>>,
            o2: Pair<String, List<ChangeLogSection>>
        ): Int {
            return comparator.compare(o2.first, o1.first)
        }
    }
}
