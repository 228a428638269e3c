package com.dornebex.albusair.analytics.firebase

import app.common.provider.Provider
import app.config3.AppConfig
import app.mapping.api.Transform
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.util.Date

/** The app's configuration read from Firebase Remote Config: plain values as such, dates and objects parsed from their text. */
class RemoteConfigStore(
    private val dateParser: Transform<in String?, out Date?>,
    private val gson: Gson,
    private val configProvider: Provider<FirebaseRemoteConfig>,
) : AppConfig {

    private val config get() = configProvider.get()

    /** Null when the key holds no date (its callers then fall back to their default). */
    override fun getDate(key: String): Date? = dateParser.apply(getString(key))

    override fun getBoolean(key: String): Boolean = config.getBoolean(key)

    override fun getLong(key: String): Long = config.getLong(key)

    override fun contains(key: String): Boolean = key in config.getKeysByPrefix(key)

    override fun <E> getObject(key: String, type: Type): E = gson.fromJson(getString(key), type)

    override fun getStringList(key: String): List<String> =
        gson.fromJson(getString(key), object : TypeToken<List<String>>() {}.type) ?: emptyList()

    /** Fetches and activates the latest values; true when new values were activated. */
    override suspend fun getBooleanAsync(): Boolean =
        withContext(Dispatchers.IO) { Tasks.await(config.fetchAndActivate()) }

    override fun getInt(key: String): Int = getLong(key).toInt()

    override fun getString(key: String): String = config.getString(key)

    override fun getDouble(key: String): Double = config.getDouble(key)
}
