/*
 * Declares the changelog store: a saved app version per user, the running version, and the
 * changelog sections for the running version and for older versions.
 */
package com.dornebex.albusair.repositories.system.update.changelog

import com.dornebex.albusair.repositories.system.update.changelog.models.AppVersion
import com.dornebex.albusair.repositories.system.update.changelog.models.ChangeLogSection

interface ChangeLogRepository {
    fun getSavedVersion(): AppVersion?
    fun saveVersion(version: AppVersion)

    fun getCurrentVersion(): AppVersion

    fun getPendingChangeLogs(): List<Pair<String, List<ChangeLogSection>>>
    fun getCurrentChangeLog(): List<ChangeLogSection>
}
