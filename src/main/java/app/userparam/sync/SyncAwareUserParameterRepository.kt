/*
 * Wraps another UserParameterRepository, delegating finds, set and last-login lookups to it, while
 * count and delete read and write a per-user last sync timestamp in SharedPreferences.
 * updateUserParameters stores nothing itself: it returns the incoming parameters that are new or
 * newer, for the caller to persist.
 */
package app.userparam.sync

import android.content.SharedPreferences
import app.data2.UserParameterRepository
import app.time.DateTimeProvider
import com.dornebex.albusair.models.core.UserParameter
import com.dornebex.albusair.models.enums.UserParameterKey
import java.util.Date

class SyncAwareUserParameterRepository(
    private val userParameterRepository: UserParameterRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val preferences: SharedPreferences,
) : UserParameterRepository {

    private companion object

    /**
     * One preference key per user, so sync dates of different users stay apart.
     */
    private fun lastSyncKey(userId: String): String = "last-user-sync-date-$userId"

    // Keeps only the parameters that are unknown or newer than the stored ones
    override fun updateUserParameters(userParameters: List<UserParameter>, userId: String): List<UserParameter> {
        val currentParameters: List<UserParameter> = findUserParameters(userId)
        return userParameters.mapNotNull { parameter ->
            parameter.userId = userId
            val currentParameter = currentParameters.find { it.key == parameter.key }
            val currentDate = currentParameter?.lastModifiedDate
            // Example: stored date 10:00, incoming 11:00 is kept, incoming 09:00 or undated is
            // dropped; a stored parameter with no date loses to any dated one.
            if (currentParameter == null || parameter.lastModifiedDate?.let { currentDate == null || it.after(currentDate) } == true) {
                parameter
            } else {
                null
            }
        }
    }

    override fun findUserParameters(userId: String): List<UserParameter> {
        return userParameterRepository.findUserParameters(userId)
    }

    override fun countUserParameters(userId: String): Long {
        // Returns 0 until deleteUserParameters has stored a sync time for this user.
        return preferences.getLong(lastSyncKey(userId), 0L)
    }

    override fun findUserParameter(key: UserParameterKey, userId: String): UserParameter? {
        return userParameterRepository.findUserParameter(key, userId)
    }

    // Stores the current time as the user's last sync date
    override fun deleteUserParameters(userId: String) {
        preferences.edit().putLong(lastSyncKey(userId), dateTimeProvider.now().time).apply()
    }

    override fun setUserParameter(key: UserParameterKey, value: String, userId: String) {
        userParameterRepository.setUserParameter(key, value, userId)
    }

    override fun getLastLoginDate(userId: String): Date? {
        return userParameterRepository.getLastLoginDate(userId)
    }
}
