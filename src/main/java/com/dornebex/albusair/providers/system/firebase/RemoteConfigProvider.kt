/*
 * Supplies one FirebaseRemoteConfig whose in-app defaults come from the config/default.json asset.
 * On the first get() call the factory builds the instance, the JSON is parsed into a map and
 * passed to setDefaultsAsync, and every later call returns that same instance.
 */
package com.dornebex.albusair.providers.system.firebase

import android.content.res.AssetManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.provider.Provider

internal class RemoteConfigProvider(
    private val assetManager: AssetManager,
    private val firebaseConfigFactory: () -> FirebaseRemoteConfig = { FirebaseRemoteConfig.getInstance() },
) : Provider<FirebaseRemoteConfig> {

    // Kotlin's default lazy is synchronized, so concurrent first calls still load the defaults
    // only once.
    private val config: FirebaseRemoteConfig by lazy {
        val config = firebaseConfigFactory()
        val defaults: Map<String, Any> = loadDefaults()
        config.setDefaultsAsync(defaults)
        config
    }

    private fun loadDefaults(): Map<String, Any> {
        val inputStream = assetManager.open("config/default.json")
        val jsonReader = inputStream.bufferedReader()
        // use closes the reader, and with it the asset stream, even if Gson throws while parsing.
        return jsonReader.use {
            val type = object : TypeToken<Map<String, Any>>() {}.type

            Gson().fromJson(it, type)
        }
    }

    override fun get(): FirebaseRemoteConfig = config

    companion object
}
