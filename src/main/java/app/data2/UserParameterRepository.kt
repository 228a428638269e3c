package app.data2

import com.dornebex.albusair.models.core.UserParameter
import com.dornebex.albusair.models.enums.UserParameterKey
import java.util.Date

/**
 * Data layer for [UserParameter]
 */
interface UserParameterRepository {
    /**
     * Replaces the existing parameters of the given user with the given parameters
     */
    fun updateUserParameters(userParameters: List<UserParameter>, userId: String): List<UserParameter>

    /**
     * Return all the parameters for the given user
     */
    fun findUserParameters(userId: String): List<UserParameter>

    /**
     * Return the total number of parameters for the given user
     */
    fun countUserParameters(userId: String): Long

    /**
     * Return the parameter specified according to the given key, or null when the user has none
     */
    fun findUserParameter(key: UserParameterKey, userId: String): UserParameter?

    /**
     * Delete all parameters for the given user
     */
    fun deleteUserParameters(userId: String)

    /**
     * Update or create the parameter according to the given key
     */
    fun setUserParameter(key: UserParameterKey, value: String, userId: String)

    /**
     * Return the date of the last login, or null when none is recorded
     */
    fun getLastLoginDate(userId: String): Date?
}
