/*
 * Wraps an AppConfig so that most reads go to a key prefixed with the current app and user role,
 * falling back to the bare key. Each typed getter calls resolveKey. It builds an ordered list of
 * prefixed candidates from AppDecider and CabinetFeatureDecider, then picks the first one the
 * wrapped config contains. contains and getBooleanAsync pass straight through without any
 * prefixing.
 */
package app.config3

import app.feature.flags.AppDecider
import app.permission.CabinetFeatureDecider
import app.permission.CabinetFeatureDecider.DEFAULTS.isMasseur
import app.permission.CabinetFeatureDecider.DEFAULTS.isOrthoptist
import app.permission.CabinetFeatureDecider.DEFAULTS.isSpeechTherapist
import java.lang.reflect.Type
import java.util.Date

class UserScopedConfig(private val config: AppConfig, private val appDecider: AppDecider, private val userStateDecider: CabinetFeatureDecider) :
    AppConfig {
    private fun resolveAppName(): String = if (appDecider.isImApp()) "infimax" else if (appDecider.isTamApp()) "topaze" else "albus"

    /**
     * Roles are tested in order, so a holder-only user maps to atl even if a later check would
     * also match. Null means none of the four checks matched.
     */
    private fun resolveUserRole(): String? =
        if (userStateDecider.isHolderOnly()) "atl" else if (userStateDecider.isMasseur()) "kine" else if (userStateDecider.isSpeechTherapist()
        ) "orthophoniste" else if (userStateDecider.isOrthoptist()) "orthoptiste" else null

    // Most specific candidates first; the first one present in the config wins
    private fun buildKeyCandidates(key: String): List<String> {
        val role = resolveUserRole()
        val appName = resolveAppName()
        // Example for a non-delegated masseur on the default app and key x:
        // android_albus_kine_beta_x, android_kine_beta_x, android_albus_beta_x, android_albus_x,
        // android_beta_x, kine_beta_x, albus_beta_x, android_x, kine_x, albus_x, beta_x. For a
        // delegated kine user, only android_albus_x, android_x, kine_x and albus_x remain. A null
        // role is removed by listOfNotNull as a lone entry, but inside templates it prints as
        // null.
        return listOfNotNull(
            "android_${appName}_${role}_beta".takeIf { userStateDecider.isDelegated().not() || role == null },
            "android_${role}_beta".takeIf { userStateDecider.isDelegated().not() || role == null },
            "android_${appName}_beta".takeIf { userStateDecider.isDelegated().not() },
            "android_$appName",
            "android_beta".takeIf { userStateDecider.isDelegated().not() },
            "${role}_beta".takeIf { userStateDecider.isDelegated().not() || role == null },
            "${appName}_beta".takeIf { userStateDecider.isDelegated().not() },
            "android",
            role,
            appName,
            "beta".takeIf { userStateDecider.isDelegated().not() },
        ).map { "${it}_$key" }
    }

    /**
     * Calls contains on the wrapped config for each candidate and stops at the first hit. If no
     * candidate is present, the unprefixed key is read.
     */
    private fun resolveKey(key: String): String = buildKeyCandidates(key).asSequence().firstOrNull { config.contains(it) } ?: key

    override fun getDate(key: String): Date? = config.getDate(resolveKey(key))

    override fun getBoolean(key: String): Boolean = config.getBoolean(resolveKey(key))

    override fun getLong(key: String): Long = config.getLong(resolveKey(key))

    /**
     * Checks only the unprefixed key, so it can return false for a key that the getters would
     * resolve through a prefixed variant.
     */
    override fun contains(key: String): Boolean = config.contains(key)

    override fun <E> getObject(key: String, type: Type): E = config.getObject(resolveKey(key), type)

    override fun getStringList(key: String): List<String> = config.getStringList(resolveKey(key))

    /**
     * Takes no key, so no prefix resolution applies.
     */
    override suspend fun getBooleanAsync(): Boolean = config.getBooleanAsync()

    override fun getInt(key: String): Int = config.getInt(resolveKey(key))

    override fun getString(key: String): String = config.getString(resolveKey(key))

    override fun getDouble(key: String): Double = config.getDouble(resolveKey(key))
}
